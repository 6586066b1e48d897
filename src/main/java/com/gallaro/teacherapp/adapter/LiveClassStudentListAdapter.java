/*
 * Shows a batch's students as a RecyclerView list, one row per BatchStudentsModelTeacher with
 * name, class, mobile number and a round profile picture. onBindViewHolder reads the entry at the
 * holder's adapter position, blanks any null field and loads the picture with Picasso. addData
 * replaces the whole list and refreshes every row.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.BatchStudentsModelTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LiveClassStudentListAdapter extends RecyclerView.Adapter<LiveClassStudentListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so addData clearing and refilling it changes the caller's
     * list too.
     */
    List<BatchStudentsModelTeacher> batchStudentsList;

    private Context context;

    public LiveClassStudentListAdapter(Context context,List<BatchStudentsModelTeacher> batchStudentsList) {
        this.batchStudentsList = batchStudentsList;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_student_list_teacher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The star icon is hidden on every row.
        holder.staracheiverIcon.setVisibility(View.GONE);

        // Null fields clear the view, so a recycled row does not keep text from an earlier
        // student.
        if (batchStudentsList.get(holder.getAdapterPosition()).getFirst_name() != null) {
            holder.name.setText(batchStudentsList.get(holder.getAdapterPosition()).getFirst_name());
        } else {
            holder.name.setText("");
        }
        if (batchStudentsList.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.className.setText(batchStudentsList.get(holder.getAdapterPosition()).getClass_name());
        } else {
            holder.className.setText("");
        }
        if (batchStudentsList.get(holder.getAdapterPosition()).getMobile() != null) {
            // Only a present number gets the "Mob No: " prefix, so a missing one leaves the view
            // empty instead of showing the label alone.
            holder.contactNumber.setText("Mob No: " + batchStudentsList.get(holder.getAdapterPosition()).getMobile());
        } else {
            holder.contactNumber.setText("");
        }


        // With no profile picture the placeholder is shown, so a recycled row does not keep the
        // previous student's image.
        if (batchStudentsList.get(holder.getAdapterPosition()).getProfile_pic() != null) {
            // The picture name is appended to a fixed server path; the drawable shows while
            // loading and stays if the load fails.
            Picasso.with(context).load("https://lms.example/api/profile_image/"+batchStudentsList.get(holder.getAdapterPosition()).getProfile_pic()).placeholder(R.drawable.ic_boy_teacher).error(R.drawable.ic_boy_teacher).into(holder.profilePic);
        } else {
            // Cancelling first stops a load still running for this recycled view from later
            // replacing the placeholder.
            Picasso.with(context).cancelRequest(holder.profilePic);
            holder.profilePic.setImageResource(R.drawable.ic_boy_teacher);
        }


    }


    public void addData(List<BatchStudentsModelTeacher> liveClassStudentList) {

        if (batchStudentsList.isEmpty()) {
        }

        // Because the list is cleared before adding, liveClassStudentList must be a different list
        // object; passing the held list itself would leave it empty.
        batchStudentsList.clear();
        batchStudentsList.addAll(liveClassStudentList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return batchStudentsList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify rows by place, not by student.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so a holder is reused
        // only for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profile_pic)
        CircleImageView profilePic;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.class_name)
        TextView className;
        @BindView(R.id.contact_number)
        TextView contactNumber;
        @BindView(R.id.staracheiver_icon)
        ImageView staracheiverIcon;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
