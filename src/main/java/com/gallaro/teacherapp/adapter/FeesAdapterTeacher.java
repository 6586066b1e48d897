/*
 * Lists non-academic fee plans, and each row shows the duration, amount and description behind
 * fixed labels. The constructor keeps the caller's list by reference. addData inserts into that
 * same list at the front and announces only the new row.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.NonAcademicPlanModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class FeesAdapterTeacher extends RecyclerView.Adapter<FeesAdapterTeacher.ViewHolder> {

    private Context context = null;
    View mView;
    List<NonAcademicPlanModelTeacher> nonAcademicFeesModels = new ArrayList<>();

    public FeesAdapterTeacher(Context context, List<NonAcademicPlanModelTeacher> nonAcademicFeesModels) {
        this.context = context;
        this.nonAcademicFeesModels = nonAcademicFeesModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout params on the root of the layout are applied.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_non_academic_fees_teacher, parent, false);
        FeesAdapterTeacher.ViewHolder mViewHolder = new FeesAdapterTeacher.ViewHolder(mView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.duration.setText("Duration: " + nonAcademicFeesModels.get(position).getPlan_duration());
        // The amount is shown exactly as given after the "Rs " prefix, with no formatting, and a
        // null value appears as null.
        holder.amount.setText("Amount: Rs " + nonAcademicFeesModels.get(position).getPlan_amount());
        holder.description.setText("Description: " + nonAcademicFeesModels.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return nonAcademicFeesModels.size();
    }

    /**
     * Inserting at index 0 shows the newest plan first, and the other rows move down without being
     * rebound.
     */
    public void addData(NonAcademicPlanModelTeacher str) {
        nonAcademicFeesModels.add(0, str);
        notifyItemInserted(0);
    }

    /**
     * Being static, the holder keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView duration, description, amount;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are found by id once per holder and reused on each rebind.
            duration = itemView.findViewById(R.id.duration_et);
            description = itemView.findViewById(R.id.description_et);
            amount = itemView.findViewById(R.id.amount_et);
        }
    }
}
