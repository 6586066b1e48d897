/*
 * Shows fee payment history rows, each with the payer's full name, the batch name, the amount
 * received and the date part of the creation time. Each bind reads its fields straight from the
 * model list given to the constructor. That list is not copied, and this adapter has no methods
 * that change it.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.FeeHistoryModelTeacher;

import java.util.List;

public class FeeHistroyAdapterTeacher extends RecyclerView.Adapter<FeeHistroyAdapterTeacher.ViewHolder> {

    Context context = null;
    View mView;
    List<FeeHistoryModelTeacher> fee_history_list;

    public FeeHistroyAdapterTeacher(Context context, List<FeeHistoryModelTeacher> fee_history_list) {
        this.context = context;
        this.fee_history_list = fee_history_list;
    }

    @NonNull
    @Override
    public FeeHistroyAdapterTeacher.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching, so the layout params on the root of the layout are applied.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_fee_histroy_adapter_teacher, parent, false);
        FeeHistroyAdapterTeacher.ViewHolder mViewHolder = new ViewHolder(mView);

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // First and last name are joined with one space, and a null part appears as the text null.
        holder.name_text.setText(fee_history_list.get(position).getFirst_name() + " " + fee_history_list.get(position).getLast_name());
        holder.batch_name.setText(fee_history_list.get(position).getBatch_name());
        // Every ".00" in the amount is removed and then "/-Only" is appended, so "1500.00" shows
        // as "1500/-Only" while "1500.50" keeps its decimals.
        holder.recived_payment.setText(fee_history_list.get(position).getPay_free().replace(".00", "") + "/-" + "Only");
        String time = fee_history_list.get(position).getCreated();
        // Only the text before the first space is shown, and a created value with no space is
        // shown whole; getCreated must not return null here.
        String[] parts = time.split(" ");
        holder.date_payment.setText(parts[0]);


    }


    @Override
    public int getItemCount() {
        return fee_history_list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name_text, batch_name, recived_payment, date_payment;
        ImageView mImageView;


        public ViewHolder(View itemView) {
            super(itemView);
            // The views are found by id once per holder and reused on each rebind.
            name_text = itemView.findViewById(R.id.name_history);
            batch_name = itemView.findViewById(R.id.class_name_history);
            recived_payment = itemView.findViewById(R.id.recieved_payment);
            date_payment = itemView.findViewById(R.id.date_payment);
        }
    }
}
