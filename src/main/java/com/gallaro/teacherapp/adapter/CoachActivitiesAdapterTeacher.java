/*
 * Lists activities in a RecyclerView by subject name and reports a tapped row to the host. The
 * host is the Context given to the constructor, which must implement ListItemClickListener; a tap
 * hands it the model at the row's current position.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.AllActivitiesModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class CoachActivitiesAdapterTeacher extends RecyclerView.Adapter<CoachActivitiesAdapterTeacher.MyViewHolder> {
    private Context context;
    private List<AllActivitiesModelTeacher> allActivitiesModelTeachers = new ArrayList<>();
    /**
     * Taken from the context by a cast, so a context that does not implement the interface fails
     * with ClassCastException at construction.
     */
    private ListItemClickListener listItemClickListener;

    public CoachActivitiesAdapterTeacher(Context context, List<AllActivitiesModelTeacher> allActivitiesModelTeachers) {
        this.context = context;
        // Kept as given, so changes the caller makes to this list show up after a notify call on
        // this adapter.
        this.allActivitiesModelTeachers = allActivitiesModelTeachers;
        listItemClickListener = ((ListItemClickListener) context);
    }

    @Override
    public CoachActivitiesAdapterTeacher.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(R.layout.adapter_activities_list_teacher, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A null subject name clears the text, so a recycled row does not keep the previous
        // item's name.
        if (allActivitiesModelTeachers.get(holder.getAdapterPosition()).getSubject_name() != null) {
            holder.activityName.setText(allActivitiesModelTeachers.get(holder.getAdapterPosition()).getSubject_name());
        } else {
            holder.activityName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return allActivitiesModelTeachers.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView activityName;

        public MyViewHolder(View view) {
            super(view);
            activityName = (TextView) view.findViewById(R.id.activity_name_tv);
            // Set once per holder rather than on every bind; the position is read at click time,
            // so a recycled holder reports the item it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listItemClickListener.onItemSelectedListener(allActivitiesModelTeachers.get(MyViewHolder.this.getAdapterPosition()));
                }
            });

        }


    }

    /**
     * Callback for a tapped row, receiving the model object taken from the adapter's list.
     */
    public interface ListItemClickListener {
        void onItemSelectedListener(AllActivitiesModelTeacher allActivitiesModelTeacher);
    }
}
