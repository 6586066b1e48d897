/*
 * Shows a list of teaching batches and opens the whiteboard screen for the batch the user taps.
 * Each row displays the title, teacher, program, start and end dates and times, and weekday names
 * shortened to three letters. Its views are injected by ButterKnife through the generated binding
 * class. The row's model goes into the Intent as a Parcelable, and the batch start date is sent as
 * "date". addData appends more batches to the same list and refreshes every row.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.model.ImsBatchModel;
import com.gallaro.teacherapp.whiteboard.ImsWhiteBoardActivity;

import java.util.List;

public class ImsBatchAdapter extends RecyclerView.Adapter<ImsBatchAdapter.MyViewHolder> {
    /**
     * The caller's list, kept by reference. addData appends to this same object, so the caller
     * sees the added items too.
     */
    private List<ImsBatchModel> imsBatchModelList;
    private Context context;

    public ImsBatchAdapter(Context context, List<ImsBatchModel> imsBatchModelList) {
        this.imsBatchModelList = imsBatchModelList;
        this.context = context;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.batch_name_tv)
        TextView batchNameTv;
        @BindView(R.id.start_date_tv)
        TextView startDateHeading;
        @BindView(R.id.start_time_tv)
        TextView startTimeHeading;
        @BindView(R.id.end_date_tv)
        TextView endDateHeading;
        @BindView(R.id.end_time_tv)
        TextView endTimeHeading;
        @BindView(R.id.teacher_name_tv)
        TextView teacherNameTv;
        @BindView(R.id.days_tv)
        TextView daysTv;
        @BindView(R.id.program_name)
        TextView programName;
        @BindView(R.id.linear_layout)
        LinearLayout linearLayout;

        MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated
            // ImsBatchAdapter$MyViewHolder_ViewBinding. It throws if a required view is absent
            // from adapter_ims_batch.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_ims_batch, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.batchNameTv.setText(imsBatchModelList.get(position).getTitle());
        holder.teacherNameTv.setText(imsBatchModelList.get(position).getTeacher_name());
        holder.startDateHeading.setText(imsBatchModelList.get(position).getBatch_start());
        holder.programName.setText(imsBatchModelList.get(position).getProgram_name());
        holder.endDateHeading.setText(imsBatchModelList.get(position).getBatch_end());
        holder.startTimeHeading.setText(imsBatchModelList.get(position).getBatch_stime());
        holder.endTimeHeading.setText(imsBatchModelList.get(position).getBatch_etime());
        // Each full weekday name is replaced as a substring. For example, "Monday, Friday" becomes
        // "Mon, Fri", and any separators stay as they were.
        holder.daysTv.setText(imsBatchModelList.get(position).getBatch_days()
                .replace("Monday","Mon")
                .replace("Tuesday","Tue")
                .replace("Wednesday","Wed")
                .replace("Thursday","Thu")
                .replace("Friday","Fri")
                .replace("Saturday","Sat")
                .replace("Sunday","Sun"));

        // The click handler captures the bind-time position. If items are inserted without a
        // rebind, it would open the batch now stored at that index.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImsWhiteBoardActivity.class);
                // The cast requires ImsBatchModel to implement Parcelable. If it does not, the tap
                // fails with a ClassCastException.
                intent.putExtra("ims_batch_model", (Parcelable) imsBatchModelList.get(position));
                intent.putExtra("date", imsBatchModelList.get(position).getBatch_start());
                context.startActivity(intent);
            }
        });



    }

    @Override
    public int getItemCount() {
        return imsBatchModelList.size();
    }

    /**
     * New batches go at the end. notifyDataSetChanged then rebinds every visible row, not just the
     * new ones.
     */
    public void addData(List<ImsBatchModel> list) {
        this.imsBatchModelList.addAll(list);
        notifyDataSetChanged();
    }
}
