/*
 * Shows a list of students, each row with a name and phone number. A tap on the call icon opens
 * the phone dialer with that number, and a tap on the row opens the payment history screen for
 * that student. The rows read from one list that the constructor takes by reference, and addAll
 * and addData append to that same list and then redraw every row. Both the bind step and the row
 * click look up the model by the holder's current adapter position, so they follow the list as it
 * stands when they run.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.StudentPaymentHistoryAcademicActivityTeacher;
import com.gallaro.teacherapp.model.NonAcademicFeeBatchModelTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StudentAdapterTeacher extends RecyclerView.Adapter<StudentAdapterTeacher.MyViewHolder> {
    private Context context;
    /**
     * The empty list set here is replaced by the constructor's argument, so the adapter works on
     * the caller's list itself. Items appended through addAll or addData show up in that list too.
     */
    private List<NonAcademicFeeBatchModelTeacher> interestedStudentModels = new ArrayList<>();

    public StudentAdapterTeacher(Context context, List<NonAcademicFeeBatchModelTeacher> interestedStudentModels) {
        this.context = context;
        this.interestedStudentModels = interestedStudentModels;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder((LayoutInflater.from(parent.getContext()).inflate(R.layout.interested_student_item_teacher, parent, false)));

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // A null name or phone becomes empty text, so a recycled row never keeps the previous
        // student's values. When the list itself is null, the row's texts are left as they were.
        if (interestedStudentModels != null) {
            if (interestedStudentModels.get(holder.getAdapterPosition()).getStudent_name() != null)
                holder.name.setText(interestedStudentModels.get(holder.getAdapterPosition()).getStudent_name());
            else
                holder.name.setText("");

            if (interestedStudentModels.get(holder.getAdapterPosition()).getStudent_phone() != null)
                holder.studentNumber.setText(interestedStudentModels.get(holder.getAdapterPosition()).getStudent_phone());
            else
                holder.studentNumber.setText("");
        }

        // A new listener is set on each bind and replaces the one left from the holder's previous
        // student.
        holder.callStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read back from the row's TextView, so a row whose phone was null
                // opens the dialer with no number filled in.
                String telephoneNo = holder.studentNumber.getText().toString();
                if (telephoneNo != null) {
                    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephoneNo));
                    context.startActivity(dial);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return interestedStudentModels.size();
    }

    /**
     * addAll and addData do the same thing: they append every given item at the end and then
     * redraw the whole list, since notifyDataSetChanged gives no per-item range.
     */
    public void addAll(List<NonAcademicFeeBatchModelTeacher> nonAcademicFeeBatchModelTeachers) {
        interestedStudentModels.addAll(nonAcademicFeeBatchModelTeachers);
        notifyDataSetChanged();
    }

    public void addData(List<NonAcademicFeeBatchModelTeacher> nonAcademicFeeBatchModelTeachers) {
        interestedStudentModels.addAll(nonAcademicFeeBatchModelTeachers);
        notifyDataSetChanged();
    }


    /**
     * Finds the row's views once per holder. The row click is set here rather than in
     * onBindViewHolder, and it reads the item at the holder's position at the moment of the click.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, studentNumber;
        CircleImageView circleImageView;
        ImageView callStudent;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.student_name);
            studentNumber = (TextView) itemView.findViewById(R.id.student_number_tv);
            circleImageView = (CircleImageView) itemView.findViewById(R.id.student_pic);
            callStudent = (ImageView) itemView.findViewById(R.id.call_student_iv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, StudentPaymentHistoryAcademicActivityTeacher.class);
                    // The model is passed under the key "data" as a Parcelable, and the receiving
                    // activity reads it back from that extra.
                    intent.putExtra("data", (Parcelable) interestedStudentModels.get(getAdapterPosition()));
                    context.startActivity(intent);

                }
            });
        }

    }


}
