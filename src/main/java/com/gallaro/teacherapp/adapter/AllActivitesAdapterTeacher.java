package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.gallaro.R;
import com.gallaro.teacherapp.model.MyActivityDataTeacher;

import java.util.List;

/**
 * Activity checklist of the membership plan sheet (MembershipPlanActivityTeacher). Ticking a row
 * sets its checked flag, reports addActivity/removeActivity and then hands the whole list back
 * through onActivityClick, from which the caller rebuilds the chosen activities.
 */
public class AllActivitesAdapterTeacher extends RecyclerView.Adapter<AllActivitesAdapterTeacher.ViewHolder> {
    public interface CallbackListener {
        void addActivity(MyActivityDataTeacher myActivity);

        void removeActivity(MyActivityDataTeacher myActivity);

        void onActivityClick(List<MyActivityDataTeacher> myActivities);
    }

    private final Context context;
    private final List<MyActivityDataTeacher> activities;
    private final CallbackListener callbackListener;

    public AllActivitesAdapterTeacher(Context context, List<MyActivityDataTeacher> activities, CallbackListener callbackListener) {
        this.context = context;
        this.activities = activities;
        this.callbackListener = callbackListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_activity_check_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MyActivityDataTeacher activity = activities.get(position);
        holder.checkBox.setOnClickListener(null);
        holder.checkBox.setText(activity.getActivity_name());
        holder.checkBox.setChecked(activity.isChecked());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyActivityDataTeacher row = activities.get(holder.getAdapterPosition());
                row.setChecked(holder.checkBox.isChecked());
                if (row.isChecked())
                    callbackListener.addActivity(row);
                else
                    callbackListener.removeActivity(row);
                callbackListener.onActivityClick(activities);
            }
        });
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.activity_cb);
        }
    }
}
