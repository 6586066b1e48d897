/*
 * Shows a teacher's payment history as a RecyclerView list, one row per PackegeData record.
 * addData replaces the backing list and triggers a full redraw. onBindViewHolder writes the
 * validity, order id, amount, formatted paid date and a coloured status label into the row. Each
 * optional field is reset before it is filled, so a recycled row keeps nothing from the record it
 * showed before.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.model.PackegeData;
import com.gallaro.utils.AppUtil;

import java.util.List;

public class TeacherPaymentsHistoryAdapter extends RecyclerView.Adapter<TeacherPaymentsHistoryAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stays null until the first addData call; getItemCount and onBindViewHolder both treat null
     * as an empty list.
     */
    private List<PackegeData> mListPayMentsHistory;

    public TeacherPaymentsHistoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_payments_teacher_history_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Because getItemCount returns 0 while the list is null, binding is not expected in that
        // state, and this check only adds a guard.
        if (mListPayMentsHistory != null) {

            // The view named for the teacher shows the validity value, with a leading newline that
            // pushes it onto a second line; a null validity gives an empty text.
            holder.textViewTeacherName.setText(mListPayMentsHistory.get(position).getValidity() == null ? "" : "\n"+mListPayMentsHistory.get(position).getValidity());
            holder.textViewOrderId.setText(mListPayMentsHistory.get(position).getOrder_id()==null ? "" :  mListPayMentsHistory.get(position).getOrder_id());
            // The amount is followed by a space and the rupee sign, so an amount of "500" displays
            // as "500 ₹".
            holder.textViewAmmountMoney.setText(mListPayMentsHistory.get(position).getAmount() == null ? "" : mListPayMentsHistory.get(position).getAmount() +" \u20B9");

            // The date is cleared first and set only for a non-null, non-empty paid_on, so both
            // null and "" leave the view blank.
            holder.textViewPaymentsDate.setText("");
            if (mListPayMentsHistory.get(position).getPaid_on() != null){
                if (!mListPayMentsHistory.get(position).getPaid_on().isEmpty()){
                    holder.textViewPaymentsDate.setText("Date :" + AppUtil.parseDateToddMMyyyyWithTime(mListPayMentsHistory.get(position).getPaid_on()));
                }
            }

            // Text and background are reset before the status switch, so an unknown or null status
            // cannot keep the label or colour of a recycled row.
            holder.textViewSubject.setText("");
            holder.textViewSubject.setBackgroundColor(Color.TRANSPARENT);
            if (mListPayMentsHistory.get(position).getPayment_status() != null){

                String getStatus = mListPayMentsHistory.get(position).getPayment_status();

                // Only these three exact, case-sensitive strings are mapped. Any other status
                // leaves the status view empty and uncoloured.
                switch (getStatus){

                    case "TXN_FAILURE":
                        holder.textViewSubject.setText("Fail");
                        holder.textViewSubject.setBackgroundColor(Color.RED);
                        break;

                    case "TXN_SUCCESS":
                        holder.textViewSubject.setText("Successful");
                        holder.textViewSubject.setBackgroundColor(Color.GREEN);
                        break;

                    case "PENDING":
                        holder.textViewSubject.setText("Pending");
                        holder.textViewSubject.setBackgroundColor(Color.YELLOW);
                        break;

                }
            }

        }
    }

    @Override
    public int getItemCount() {

        // Null and empty lists both give zero rows.
        return mListPayMentsHistory == null ? 0 : mListPayMentsHistory.size();
    }

    /**
     * The list held before is emptied in place before the reference is replaced, so the adapter
     * afterwards refers only to the list passed here.
     */
    public void addData(List<PackegeData> mListPayMentsHistoryData) {

        if (mListPayMentsHistory != null && !mListPayMentsHistory.isEmpty()) {
            mListPayMentsHistory.clear();
        }

        mListPayMentsHistory = mListPayMentsHistoryData;
        notifyDataSetChanged();
    }


    /**
     * An inner, non-static class, so every holder keeps a reference to its adapter; ButterKnife
     * fills the annotated fields from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;

        @BindView(R.id.text_view_subject)
        TextView textViewSubject;

        @BindView(R.id.text_view_label_order_id)
        TextView textViewLabelOrderId;

        @BindView(R.id.text_view_order_id)
        TextView textViewOrderId;

        @BindView(R.id.text_view_ammount_money)
        TextView textViewAmmountMoney;

        @BindView(R.id.text_view_payments_date)
        TextView textViewPaymentsDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
