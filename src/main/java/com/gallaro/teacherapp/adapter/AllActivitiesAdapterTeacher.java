package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.teacherapp.activity.NonAcademicBatchListActivityTeacher;
import com.gallaro.teacherapp.model.AllActivitiesModelTeacher;

import java.util.ArrayList;
import java.util.List;

/**
 * The academy's activities with batches (NonAcademicSelectedActivityTeacher, filled by addAll from
 * non_aca_set_activity_batch_list): one line per activity name; a tap opens that activity's batches
 * (NonAcademicBatchListActivityTeacher, extras activity_id = subject_id, activity_name = subject_name).
 */
public class AllActivitiesAdapterTeacher extends RecyclerView.Adapter<AllActivitiesAdapterTeacher.ViewHolder> {
    private final Context context;
    private final List<AllActivitiesModelTeacher> activities;

    public AllActivitiesAdapterTeacher(Context context, List<AllActivitiesModelTeacher> activities) {
        this.context = context;
        this.activities = activities != null ? activities : new ArrayList<AllActivitiesModelTeacher>();
    }

    public void addAll(List<AllActivitiesModelTeacher> list) {
        activities.clear();
        if (list != null)
            activities.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(activities.get(position).getSubject_name());
        holder.itemView.setOnClickListener(v -> {
            AllActivitiesModelTeacher activity = activities.get(holder.getAdapterPosition());
            context.startActivity(new Intent(context, NonAcademicBatchListActivityTeacher.class)
                    .putExtra("activity_id", activity.getSubject_id())
                    .putExtra("activity_name", activity.getSubject_name()));
        });
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
