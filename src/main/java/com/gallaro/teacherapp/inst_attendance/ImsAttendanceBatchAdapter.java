/*
 * Turns the list of batch models into rows showing title, teacher, program, start and end date and
 * time, and shortened weekday names. The list belongs to the caller and is passed by reference;
 * addData appends to it and redraws everything. Tapping a row starts ImsAttendanceActivity with
 * that batch's id as the batch_id extra.
 */
package com.gallaro.teacherapp.inst_attendance;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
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

import java.util.List;

public class ImsAttendanceBatchAdapter extends RecyclerView.Adapter<ImsAttendanceBatchAdapter.MyViewHolder> {

    private List<ImsBatchModel> imsBatchModelList;
    /**
     * Used in the click handler to start ImsAttendanceActivity.
     */
    private Context context;

    public ImsAttendanceBatchAdapter(Context context, List<ImsBatchModel> imsBatchModels) {
        this.imsBatchModelList = imsBatchModels;
        this.context = context;
    }

    @NonNull
    @Override
    public ImsAttendanceBatchAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ImsAttendanceBatchAdapter.MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_ims_batch, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImsAttendanceBatchAdapter.MyViewHolder myViewHolder, final int position) {
        myViewHolder.batchNameTv.setText(imsBatchModelList.get(position).getTitle());
        myViewHolder.teacherNameTv.setText(imsBatchModelList.get(position).getTeacher_name());
        myViewHolder.startDateHeading.setText(imsBatchModelList.get(position).getBatch_start());
        myViewHolder.programName.setText(imsBatchModelList.get(position).getProgram_name());
        myViewHolder.endDateHeading.setText(imsBatchModelList.get(position).getBatch_end());
        myViewHolder.startTimeHeading.setText(imsBatchModelList.get(position).getBatch_stime());
        myViewHolder.endTimeHeading.setText(imsBatchModelList.get(position).getBatch_etime());
        // Each full weekday name is swapped for its three-letter form, so "Monday,Wednesday"
        // becomes "Mon,Wed"; any other text is left as it is.
        String batchDays=imsBatchModelList.get(position).getBatch_days().replace("Monday","Mon")
                .replace("Tuesday","Tue").replace("Wednesday","Wed")
                .replace("Thursday","Thu").replace("Friday","Fri")
                .replace("Saturday","Sat").replace("Sunday","Sun");

        myViewHolder.daysTv.setText(batchDays);

        // A new listener is set on every bind and replaces the one from the row's earlier use.
        myViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   Intent intent = new Intent(context, ImsAttendanceActivity.class);

                // position is the value captured at bind time, so the id sent belongs to the row
                // as it was last bound.
                intent.putExtra("batch_id", imsBatchModelList.get(position).getId());
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // The count follows the shared list, so items appended outside addData show only after a
        // notify call.
        return imsBatchModelList.size();
    }


    /**
     * ButterKnife looks the views up once per holder, and they are reused for every row bound to
     * it.
     */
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
        @BindView(R.id.linear_layout)
        LinearLayout linearLayout;
        @BindView(R.id.program_name)
        TextView programName;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * notifyDataSetChanged redraws every row, not only the new ones; duplicates are not filtered,
     * so adding the same list twice shows each batch twice.
     */
    public void addData(List<ImsBatchModel> ims_batch_details) {
        this.imsBatchModelList.addAll(ims_batch_details);
        notifyDataSetChanged();
    }
}
