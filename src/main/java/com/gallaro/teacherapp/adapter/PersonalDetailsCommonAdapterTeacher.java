/*
 * Shows a list of courses by name and opens the class-selection screen for the tapped course. The
 * course's name and id are passed as the stream_name and stream_id extras. Items come from the
 * constructor list and can be appended later through addCourse.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.NewSelectClassTeacher;
import com.gallaro.teacherapp.model.CourseListModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class PersonalDetailsCommonAdapterTeacher extends RecyclerView.Adapter<PersonalDetailsCommonAdapterTeacher.MyViewHolder> {

    private List<CourseListModelTeacher> courseList = new ArrayList<>();
    private Context context;


    /**
     * Keeps the given list by reference in place of the empty default, so addCourse later appends
     * to the caller's list.
     */
    public PersonalDetailsCommonAdapterTeacher(Context context, List<CourseListModelTeacher> courseList) {
        this.context = context;
        this.courseList = courseList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_professional_common_adapter_item_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        		// A null name leaves the row's previous text in place.
        		if (courseList.get(holder.getAdapterPosition()).getName() != null)
                        holder.name.setText(courseList.get(holder.getAdapterPosition()).getName());


        holder.mainHolderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and id are read from the holder's current position at tap time, not from
                // the position captured at bind time.
                final String name = courseList.get(holder.getAdapterPosition()).getName();
                final String course_id = courseList.get(holder.getAdapterPosition()).getId();
                Intent intent = null;
                intent = new Intent(context, NewSelectClassTeacher.class);

                intent.putExtra("stream_name", name);
                intent.putExtra("stream_id", course_id);
                
                // Launches from the same context passed to the constructor.
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }


    /**
     * Appends rather than replaces, then redraws every row because the inserted range is not
     * reported.
     */
    public void addCourse(List<CourseListModelTeacher> coursesList) {
        this.courseList.addAll(coursesList);
        notifyDataSetChanged();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mainHolderLayout;

        TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainHolderLayout = itemView.findViewById(R.id.main_holder_layout);
            name = itemView.findViewById(R.id.name_tv);

        }
    }
}
