/*
 * Lists students with their names, phone numbers and profile pictures. Each picture is loaded with
 * Picasso from a fixed base path plus the student's image name. The call icon opens the dialer
 * with the number shown in the row. A tap anywhere else on the row opens
 * StudentPaymentHistoryActivityTeacher with that student's model. The adapter shares its list with
 * the caller, and addAll appends to that same list.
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

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.activity.StudentPaymentHistoryActivityTeacher;
import com.gallaro.teacherapp.model.NonAcademicFeeBatchModelTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NonAcademicFeesStudentAdapterTeacher extends RecyclerView.Adapter<NonAcademicFeesStudentAdapterTeacher.MyViewHolder> {

    /**
     * The constructor replaces this with the caller's list, so both refer to the same object.
     */
    private List<NonAcademicFeeBatchModelTeacher> interestedStudentModels = new ArrayList<>();
    private Context context;

    public NonAcademicFeesStudentAdapterTeacher(Context context, List<NonAcademicFeeBatchModelTeacher> interestedStudentModels) {
        this.context = context;
        this.interestedStudentModels = interestedStudentModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflates the row using the parent's context and lets RecyclerView attach it.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.interested_student_item_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (interestedStudentModels != null) {
            // When a field is null, an empty string is written, so a recycled row never keeps
            // another student's name or number.
            if (interestedStudentModels.get(holder.getAdapterPosition()).getStudent_name() != null) {
                holder.name.setText(interestedStudentModels.get(holder.getAdapterPosition()).getStudent_name());
            } else {
                holder.name.setText("");
            }
            if (interestedStudentModels.get(holder.getAdapterPosition()).getStudent_phone() != null) {
                holder.studentNumber.setText(interestedStudentModels.get(holder.getAdapterPosition()).getStudent_phone());
            } else {
                holder.studentNumber.setText("");
            }

            if (interestedStudentModels.get(holder.getAdapterPosition()).getProfile_pic() != null) {
                // The placeholder shows until the download finishes, or if it fails.
                Picasso.with(context).load("https://media.example/kZD0rgbzHk/api/profile_image/" + interestedStudentModels.get(position).getProfile_pic()).placeholder(R.drawable.ic_profile_teacher).into(holder.circleImageView);
            } else {
                // A pending load is cancelled first, so an earlier request for this recycled view
                // cannot later replace the default picture.
                Picasso.with(context).cancelRequest(holder.circleImageView);
                holder.circleImageView.setImageResource(R.drawable.ic_profile_teacher);
            }
        }
        // The number is read from the row's text when the icon is tapped, not from the model.
        holder.callStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String no = holder.studentNumber.getText().toString();
                if (no != null) {

                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // places the call, so no call permission is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + no));
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row for each student in the list.
        return interestedStudentModels.size();
    }

    /**
     * Appends to the list shared with the caller, then redraws every row.
     */
    public void addAll(List<NonAcademicFeeBatchModelTeacher> items) {
        interestedStudentModels.addAll(items);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView studentNumber;
        CircleImageView circleImageView;
        ImageView callStudent;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.student_name);
            studentNumber = itemView.findViewById(R.id.student_number_tv);
            circleImageView = itemView.findViewById(R.id.student_pic);
            callStudent = itemView.findViewById(R.id.call_student_iv);
            // Attached once per holder. The position is read at tap time, so the listener follows
            // the row through recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, StudentPaymentHistoryActivityTeacher.class);
                    // The cast requires the fee model to implement Parcelable. Otherwise the tap
                    // throws before the screen opens.
                    intent.putExtra("data", (Parcelable) interestedStudentModels.get(getAdapterPosition()));
                    context.startActivity(intent);


                }
            });

        }
    }
}
