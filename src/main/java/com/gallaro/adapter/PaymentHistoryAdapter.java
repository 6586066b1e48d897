/*
 * Lists payment records and narrows them by teacher name. mList keeps the full list and
 * mListFilterList the rows on screen; both start as the same list object, and the filter replaces
 * mListFilterList with either mList or a new filtered list. Binding writes each record's teacher,
 * subject, order id, amount and payment date into a holder whose views ButterKnife fills.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.PaymentsData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;

import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.BatchesViewHolder> implements Filterable {
    /**
     * Full list that the filter searches.
     */
    private List<PaymentsData> mList;
    /**
     * Rows currently displayed; the positions in onBindViewHolder index this list.
     */
    private List<PaymentsData> mListFilterList;
    private Context context;
    private LayoutInflater inflater = null;

    public PaymentHistoryAdapter(Context context, List<PaymentsData> paymentsData) {
        this.context = context;
        // The caller's list is held by reference, so at first both fields point to that same
        // object.
        mList = paymentsData;
        mListFilterList = mList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_payments_history_row, parent, false);
        return new BatchesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BatchesViewHolder holder, int position) {
        // A null field clears that text, so a recycled row does not keep the text it showed before.
        if (mListFilterList.get(holder.getAdapterPosition()).getTeacher_name() != null) {
            holder.textViewTeacherName.setText(mListFilterList.get(holder.getAdapterPosition()).getTeacher_name());
        } else {
            holder.textViewTeacherName.setText("");
        }
        if (mListFilterList.get(holder.getAdapterPosition()).getSubjects() != null) {
            holder.textViewSubject.setText(mListFilterList.get(holder.getAdapterPosition()).getSubjects());
        } else {
            holder.textViewSubject.setText("");
        }
        if(mListFilterList.get(holder.getAdapterPosition()).getOrder_id()!=null){
            holder.textViewOrderId.setText(mListFilterList.get(holder.getAdapterPosition()).getOrder_id());
        } else {
            holder.textViewOrderId.setText("");
        }
        if(mListFilterList.get(holder.getAdapterPosition()).getAmount()!=null){
            // The amount is shown after a currency sign and a space.
            holder.textViewAmmountMoney.setText("\u20B9 "+mListFilterList.get(holder.getAdapterPosition()).getAmount());
        } else {
            holder.textViewAmmountMoney.setText("");
        }
        if (mListFilterList.get(holder.getAdapterPosition()).getPaid_on() != null &&
                !mListFilterList.get(holder.getAdapterPosition()).getPaid_on().equals("")) {
            // Null or empty paid_on clears the date. Otherwise the date shows as day, month and year
            // joined by spaces.
            DateType dateType=AppUtil.getDateFormte(mListFilterList.get(holder.getAdapterPosition()).getPaid_on());
            holder.textViewPaymentsDate.setText(dateType.getDay()+" "+dateType.getMonth()+" "+dateType.getYear());

        } else {
            holder.textViewPaymentsDate.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (mListFilterList == null) {
            return 0;
        } else {
            return mListFilterList.size();
        }
    }

    /**
     * Replaces the displayed rows in place. While mListFilterList is the same object as mList, as
     * it is before any filter or after an empty one, this also replaces the full list the filter
     * searches; after a non-empty filter only the filtered list changes.
     */
    public void addData(List<PaymentsData> paymentsData) {
        if (mListFilterList.size() > 0) {
            mListFilterList.clear();
        }
        mListFilterList.addAll(paymentsData);
        notifyDataSetChanged();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty constraint restores the full list. Otherwise entries are kept whose
                // teacher name contains the text, ignoring case; entries without a teacher name
                // are left out.
                final String TEXT = constraint.toString();
                Log.e("TEXT ", TEXT);
                List<PaymentsData> resultList;
                if (TEXT.isEmpty()) {
                    // mListFilterList is assigned only on the UI thread in publishResults.
                    resultList = mList;
                } else {
                    List<PaymentsData> filteredList = new ArrayList<>();
                    // Each run walks the full list, so a new query never depends on the previous
                    // result; for "AN", any name containing "an" anywhere matches because both
                    // sides are lower-cased.
                    for (PaymentsData paymentsData : mList) {
                        if (paymentsData.getTeacher_name() != null
                                && paymentsData.getTeacher_name().toLowerCase().contains(TEXT.toLowerCase())) {
                            filteredList.add(paymentsData);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps the displayed list for the filter result and redraws every row.
                mListFilterList = (ArrayList<PaymentsData>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holder whose six text views are filled by ButterKnife.bind in its constructor, through the
     * matching binding class.
     */
    public class BatchesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        /**
         * The order-id label is bound but never written by onBindViewHolder, so it keeps its
         * layout text.
         */
        @BindView(R.id.text_view_label_order_id)
        TextView textViewLabelOrderId;
        @BindView(R.id.text_view_order_id)
        TextView textViewOrderId;
        @BindView(R.id.text_view_ammount_money)
        TextView textViewAmmountMoney;
        @BindView(R.id.text_view_payments_date)
        TextView textViewPaymentsDate;

        public BatchesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
