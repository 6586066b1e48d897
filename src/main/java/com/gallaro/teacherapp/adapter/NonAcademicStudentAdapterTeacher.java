/*
 * Lists a teacher's non-academic students, each with a name and a round profile picture, in a
 * RecyclerView. Pictures are loaded with Picasso from a server folder using the model's file name,
 * and a default drawable is used when there is none. Every row's assign button opens
 * AssignActivityTeacher without extras.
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
import com.gallaro.teacherapp.activity.AssignActivityTeacher;
import com.gallaro.teacherapp.model.NonAcademicStudentModelTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NonAcademicStudentAdapterTeacher extends RecyclerView.Adapter<NonAcademicStudentAdapterTeacher.MyViewHolder> {
    private Context context;

    public NonAcademicStudentAdapterTeacher(Context context, List<NonAcademicStudentModelTeacher> interestedStudentModels) {
        this.context = context;
        this.interestedStudentModels = interestedStudentModels;
    }

    /**
     * Field initializers run before the constructor body, so this empty list is always replaced by
     * the constructor argument; a null argument leaves the field null, and getItemCount then
     * throws.
     */
    private List<NonAcademicStudentModelTeacher> interestedStudentModels = new ArrayList<>();

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.student_list_non_academic_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if (interestedStudentModels != null) {
            // A null first name is replaced with empty text, so a recycled row does not keep the
            // previous student's name.
            if (interestedStudentModels.get(holder.getAdapterPosition()).getFirst_name() != null) {
                holder.name.setText(interestedStudentModels.get(holder.getAdapterPosition()).getFirst_name());
            } else {
                holder.name.setText("");
            }

            if (interestedStudentModels.get(holder.getAdapterPosition()).getProfile_pic() != null) {
                // The placeholder shows until the download completes, and it stays if the download
                // fails.
                Picasso.with(context)
                        .load("https://app.example/kZD0rgbzHk/api/profile_image/" + interestedStudentModels.get(position).getProfile_pic())
                        .placeholder(R.drawable.ic_profile_teacher)
                        .into(holder.circleImageView);
            } else {
                // Cancelling stops a pending load started for this holder's earlier row from later
                // overwriting the default image.
                Picasso.with(context).cancelRequest(holder.circleImageView);
                holder.circleImageView.setImageResource(R.drawable.ic_profile_teacher);
            }
        }
        // A new listener is set on every bind and replaces the one from the holder's previous row.
        holder.assignStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AssignActivityTeacher.class);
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

        public MyViewHolder(View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.student_name);
            circleImageView = (CircleImageView) v.findViewById(R.id.student_pic);
            assignStudent = (Button) v.findViewById(R.id.assign_btn);
        }

    }
}
