/*
 * Shows a list of students, each row with a first name and a profile picture loaded by Glide. The
 * constructor's list is kept as the backing store. Both add methods append to it and redraw every
 * row.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.teacherapp.model.LiveStudentModel;

import java.util.ArrayList;
import java.util.List;

public class LiveStudentAdapter extends RecyclerView.Adapter<LiveStudentAdapter.MyViewHolder> {


    private List<LiveStudentModel> interestedStudentModels = new ArrayList<>();
    private Context context;

    public LiveStudentAdapter(Context context, List<LiveStudentModel> interestedStudentModels) {
        this.context = context;
        this.interestedStudentModels = interestedStudentModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_student_item_teacher, parent, false));
    }

    @Override

    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Looks the model up by holder.getAdapterPosition() for each field rather than using the
        // position argument.
        if (interestedStudentModels != null) {
            // The name is written only when non-null. A recycled row can keep an earlier student's
            // name.
            if (interestedStudentModels.get(holder.getAdapterPosition()).getFirst_name() != null) {
                holder.name.setText(interestedStudentModels.get(holder.getAdapterPosition()).getFirst_name());
            }
            // thumbnail(0.09f) makes Glide first show a copy at 9% of the target size while the
            // full image loads, about 18 px for a 200 px view.
            if (interestedStudentModels.get(holder.getAdapterPosition()).getProfile_pic() != null) {
                Glide.with(context)
                        .load(interestedStudentModels.get(holder.getAdapterPosition()).getProfile_pic())
                        .thumbnail(0.09f)
                        .centerCrop()
                        .into(holder.circleImageView);
            } else {
                // Loading a null model cancels any earlier request on this view, so a recycled row
                // does not keep the previous student's picture.
                Glide.with(context)
                        .load((String) null)
                        .into(holder.circleImageView);
            }
        }

    }

    @Override
    public int getItemCount() {
        return interestedStudentModels.size();

    }

    public void addAll(List<LiveStudentModel> list) {
        interestedStudentModels.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<LiveStudentModel> list) {
        // Has the same effect as addAll: it appends the list to the end and redraws all rows.
        interestedStudentModels.addAll(list);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView circleImageView;
        TextView name;

        /**
         * Finds both views once per holder, so binding does no view lookups.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.student_name);
            circleImageView = itemView.findViewById(R.id.student_pic);
        }
    }
}
