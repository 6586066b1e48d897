package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.AssignBatchListActivityTeacher;
import com.gallaro.teacherapp.model.ActivityListStudentTeacher;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Enrolled students of an activity (ActivityStudentFragmentTeacher, mode "non_demo"). The twin of
 * DemoStudentAdapterTeacher, with the assign button shown: it opens AssignBatchListActivityTeacher
 * with row_id, activity_id and the row's student_id and batch_id.
 */
public class ActivitiesStudentAdapterTeacher extends RecyclerView.Adapter<ActivitiesStudentAdapterTeacher.MyViewHolder> {
    private final Context context;
    private final List<ActivityListStudentTeacher> students;
    private final String from, activityId, rowId;

    public ActivitiesStudentAdapterTeacher(Context context, List<ActivityListStudentTeacher> students, String from, String activityId, String rowId) {
        this.context = context;
        this.students = students;
        this.from = from;
        this.activityId = activityId;
        this.rowId = rowId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.student_list_non_academic_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        ActivityListStudentTeacher student = students.get(position);
        if (student.getStudent_name() != null)
            holder.name.setText(student.getStudent_name());
        if (student.getProfile_pic() != null)
            Picasso.with(context).load(student.getProfile_pic()).placeholder(R.drawable.ic_profile_teacher).into(holder.circleImageView);
        holder.assignStudent.setVisibility("demo".equals(from) ? View.GONE : View.VISIBLE);
        holder.assignStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityListStudentTeacher row = students.get(holder.getAdapterPosition());
                context.startActivity(new Intent(context, AssignBatchListActivityTeacher.class).putExtra("row_id", rowId)
                        .putExtra("activity_id", activityId).putExtra("student_id", row.getStudent_id())
                        .putExtra("batch_id", row.getBatch_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        CircleImageView circleImageView;
        Button assignStudent;

        MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.student_name);
            circleImageView = itemView.findViewById(R.id.student_pic);
            assignStudent = itemView.findViewById(R.id.assign_btn);
        }
    }
}
