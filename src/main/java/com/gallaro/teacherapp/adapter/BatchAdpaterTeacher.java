/*
 * Shows ongoing batches as cards and opens the student list for the tapped batch. Each bind copies
 * the batch model's fields into views that ButterKnife binds in BatchViewHolder. It also attaches
 * a click handler that starts StudentListsActivityTeacher with the batch id under the "batch_id"
 * extra. The constructor's list replaces the empty default and is read directly, so the owner must
 * notify the adapter when it changes that list.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.StudentListsActivityTeacher;
import com.gallaro.teacherapp.model.OngoingBatchModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class BatchAdpaterTeacher extends RecyclerView.Adapter<BatchAdpaterTeacher.BatchViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater = null;
    private List<OngoingBatchModelTeacher> ongoingBatchModelTeachers = new ArrayList<>();

    public BatchAdpaterTeacher(Context context, List<OngoingBatchModelTeacher> ongoingBatchModelTeachers) {
        this.context = context;
        this.ongoingBatchModelTeachers = ongoingBatchModelTeachers;
    }

    @NonNull
    @Override
    public BatchAdpaterTeacher.BatchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.batch_fee_adapter_teacher, viewGroup, false);

        return new BatchAdpaterTeacher.BatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BatchViewHolder holder, int position) {
            // The batch is looked up at click time through getAdapterPosition, so the id sent
            // belongs to the row's current position, not the position it was bound at.
            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, StudentListsActivityTeacher.class);
                    intent.putExtra("batch_id",ongoingBatchModelTeachers.get(holder.getAdapterPosition()).getBatchId());
                    context.startActivity(intent);
                }
            });
            holder.batchName.setText(ongoingBatchModelTeachers.get(holder.getAdapterPosition()).getBatchName());
            holder.subject.setText(ongoingBatchModelTeachers.get(holder.getAdapterPosition()).getSubject_name());
            holder.startDate.setText(ongoingBatchModelTeachers.get(holder.getAdapterPosition()).getStartDate());
             holder.timings.setText(ongoingBatchModelTeachers.get(holder.getAdapterPosition()).getTimings());
             holder.classTv.setText(ongoingBatchModelTeachers.get(holder.getAdapterPosition()).getClass_name());
             holder.duration.setText(ongoingBatchModelTeachers.get(holder.getAdapterPosition()).getBatchDuration());
             holder.totalSeats.setText(ongoingBatchModelTeachers.get(holder.getAdapterPosition()).getTotalSeats());
             // Prefixes the rupee sign and joins the fee value to it by string concatenation.
             holder.feesTv.setText("₹ "+ongoingBatchModelTeachers.get(holder.getAdapterPosition()).getBatch_fee());
    }

    @Override
    public int getItemCount() {
        return ongoingBatchModelTeachers.size();
    }

    /**
     * The fields are package-private and annotated so ButterKnife can assign them from the item
     * view; the binding class fills them when the constructor calls bind.
     */
    class BatchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.batch_name)
        TextView batchName;
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.start_date)
        TextView startDate;
        @BindView(R.id.timings)
        TextView timings;
        @BindView(R.id.class_tv)
        TextView classTv;
        @BindView(R.id.duration)
        TextView duration;
        @BindView(R.id.total_seats)
        TextView totalSeats;
        @BindView(R.id.fees_tv)
        TextView feesTv;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        BatchViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching BatchAdpaterTeacher$BatchViewHolder_ViewBinding
            // for this holder and runs its constructor with itemView as the source.
            ButterKnife.bind(this, itemView);
        }
    }
}
