/*
 * Lists students, showing each name and a profile picture loaded by Picasso. Each row has an
 * assign button that opens AssignBatchListActivityTeacher. The launch passes the row id and
 * activity id given to the adapter, plus the student id and batch id of the row that was tapped.
 * The holder hides that button when it is created, and binding never shows it again.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.activity.AssignBatchListActivityTeacher;
import com.gallaro.teacherapp.model.ActivityListStudentTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DemoStudentAdapterTeacher extends RecyclerView.Adapter<DemoStudentAdapterTeacher.MyViewHolder> {
    private Context context;
    private List<ActivityListStudentTeacher> interestedStudentModels = new ArrayList<>();
    private String from;
    private String activityId;
    private String rowId;

    /**
     * activity_id and assigned_batch_id are shared by every row and sent as the activity_id and
     * row_id extras.
     */
    public DemoStudentAdapterTeacher(Context context, List<ActivityListStudentTeacher> interestedStudentModels, String from, String activity_id, String assigned_batch_id) {
        this.context = context;
        this.interestedStudentModels = interestedStudentModels;
        this.from = from;
        activityId = activity_id;
        rowId = assigned_batch_id;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.student_list_non_academic_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The name and picture are each set only when the list and that value are non-null;
        // a missing name is cleared and a missing picture shows the profile placeholder.
        if (interestedStudentModels != null) {
            if (interestedStudentModels.get(holder.getAdapterPosition()).getStudent_name() != null)
                holder.name.setText(interestedStudentModels.get(holder.getAdapterPosition()).getStudent_name());
            else
                holder.name.setText("");
            // Picasso shows the profile placeholder until the image loads, then draws the image
            // into the circular view.
            if (interestedStudentModels.get(holder.getAdapterPosition()).getProfile_pic() != null)
                Picasso.with(context).load(interestedStudentModels.get(position).getProfile_pic()).placeholder(R.drawable.ic_profile_teacher).into(holder.circleImageView);
            else {
                Picasso.with(context).cancelRequest(holder.circleImageView);
                holder.circleImageView.setImageResource(R.drawable.ic_profile_teacher);
            }


        }
        // The listener is replaced on every bind. It reads the holder's adapter position at click
        // time, so the extras come from the row's current student.
        holder.assignStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(context, AssignBatchListActivityTeacher.class);
                // Two extras come from the adapter and two from the tapped student's model.
                intent.putExtra("row_id", rowId);
                intent.putExtra("activity_id", activityId)
                ;               intent.putExtra("student_id", interestedStudentModels.get(holder.getAdapterPosition()).getStudent_id());
                intent.putExtra("batch_id", interestedStudentModels.get(holder.getAdapterPosition()).getBatch_id());
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return interestedStudentModels.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        CircleImageView circleImageView;
        Button assignStudent;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.student_name);
            circleImageView = (CircleImageView) itemView.findViewById(R.id.student_pic);
            assignStudent = (Button) itemView.findViewById(R.id.assign_btn);
            // GONE also removes the button from the layout, and nothing in binding makes it
            // visible again.
            assignStudent.setVisibility(View.GONE);
        }
    }
}
