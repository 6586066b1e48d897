/*
 * Lists student payment records in a RecyclerView and narrows them by student id on demand. The
 * constructor keeps the caller's list as both the full list and the displayed list.
 * onBindViewHolder fills each row from the displayed list and clears the text of any null field.
 * getFilter returns one reused ValueFilter, which scans the full list under a lock on it and
 * publishes the matches as the new displayed list, or the full list again for an empty constraint.
 * addData appends under the same lock and does not notify the RecyclerView.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.InnerDataTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StudentPaymentHistoryAdapterTeacher extends RecyclerView.Adapter<StudentPaymentHistoryAdapterTeacher.MyViewHolder> implements Filterable {
    private Context mContext;
    private View mView;
    /**
     * All records; assigned only in the constructor, so synchronizing on it always locks the same
     * object.
     */
    private List<InnerDataTeacher> transactionModels = new ArrayList<>();
    /**
     * Source of every bound row and of getItemCount; replaced as a whole by publishResults.
     */
    private List<InnerDataTeacher> filteredInnerDataTeachers = new ArrayList<>();
    ValueFilter valueFilter;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txn_id_tv)
        TextView txnIdTv;
        @BindView(R.id.date_n_time_tv)
        TextView dateNTimeTv;
        @BindView(R.id.pic_iv)
        CircleImageView picIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.plan_tv)
        TextView planTv;
        @BindView(R.id.activities_tv)
        TextView activitiesTv;
        @BindView(R.id.amount_tv)
        TextView amountTv;
        @BindView(R.id.activity_layout)
        LinearLayout activityLayout;
        @BindView(R.id.plan_layout)
        LinearLayout planLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            activityLayout.setVisibility(View.GONE);
            // The plan and activity containers start hidden, and nothing in this class shows them,
            // so their text is bound but not visible while they stay hidden.
            planLayout.setVisibility(View.GONE);
        }
    }


    public StudentPaymentHistoryAdapterTeacher(Context mContext, List<InnerDataTeacher> transactionModels) {
        this.mContext = mContext;
        this.transactionModels = transactionModels;
        // Both fields point to one list until a filter result is published.
        this.filteredInnerDataTeachers = transactionModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false, so the RecyclerView, not the inflater, adds the row to the
        // parent.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_transaction_historyadapter_teacher, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A null field clears the matching text so a recycled row shows nothing from an earlier item.
        if (filteredInnerDataTeachers.get(holder.getAdapterPosition()).getTxn_id() != null) {
            // A txn id of T42, for example, is shown as Txn id: T42.
            holder.txnIdTv.setText("Txn id: " + filteredInnerDataTeachers.get(holder.getAdapterPosition()).getTxn_id());
        } else {
            holder.txnIdTv.setText("");
        }
        if (filteredInnerDataTeachers.get(holder.getAdapterPosition()).getPaid_on() != null) {
            holder.dateNTimeTv.setText(filteredInnerDataTeachers.get(holder.getAdapterPosition()).getPaid_on());
        } else {
            holder.dateNTimeTv.setText("");
        }
        if (filteredInnerDataTeachers.get(holder.getAdapterPosition()).getStudent_name() != null) {
            holder.nameTv.setText(filteredInnerDataTeachers.get(holder.getAdapterPosition()).getStudent_name());
        } else {
            holder.nameTv.setText("");
        }
        if (filteredInnerDataTeachers.get(holder.getAdapterPosition()).getPlan_name() != null) {
            holder.planTv.setText(filteredInnerDataTeachers.get(holder.getAdapterPosition()).getPlan_name());
        } else {
            holder.planTv.setText("");
        }
        if (filteredInnerDataTeachers.get(holder.getAdapterPosition()).getActivity() != null) {
            holder.activitiesTv.setText(filteredInnerDataTeachers.get(holder.getAdapterPosition()).getActivity());
        } else {
            holder.activitiesTv.setText("");
        }
        if (filteredInnerDataTeachers.get(holder.getAdapterPosition()).getAmount() != null) {
            // An amount of 500 becomes the rupees_symbol string, a space, then 500.
            holder.amountTv.setText(mContext.getString(R.string.rupees_symbol) + " " + filteredInnerDataTeachers.get(holder.getAdapterPosition()).getAmount());
        } else {
            holder.amountTv.setText("");
        }
        // Picasso is called only for a non-empty URL; otherwise any pending load is cancelled and the image cleared.
        if (filteredInnerDataTeachers.get(holder.getAdapterPosition()).getProfile_img() != null && !TextUtils.isEmpty(filteredInnerDataTeachers.get(holder.getAdapterPosition()).getProfile_img())) {
            Picasso.with(mContext).load(filteredInnerDataTeachers.get(holder.getAdapterPosition()).getProfile_img()).into(holder.picIv);
        } else {
            Picasso.with(mContext).cancelRequest(holder.picIv);
            holder.picIv.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // Follows the current filter: the match count after filtering, the full size otherwise.
        return filteredInnerDataTeachers.size();
    }

    public void addData(List<InnerDataTeacher> list) {
        // Appends under the lock that performFiltering holds while scanning, so the scan never
        // sees the list change mid-loop.
        synchronized (transactionModels) {
            transactionModels.addAll(list);
        }
        // When both fields share one list, the append above already covers the displayed list, and
        // this check keeps the records from being added twice; nothing here notifies, so new rows
        // appear only after the caller refreshes.
        if (filteredInnerDataTeachers != transactionModels) {
            filteredInnerDataTeachers.addAll(list);
        }


    }

    @Override
    public Filter getFilter() {


        // Built once and reused, so every caller shares one filter object.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;

    }


    private class ValueFilter extends Filter {


        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                ArrayList<InnerDataTeacher> filterList = new ArrayList<>();

                synchronized (transactionModels) {
                for (int i = 0; i < transactionModels.size(); i++) {

                    // Both sides are uppercased, so the constraint 7a matches the student id S17A2
                    // because 7A occurs in S17A2.
                    if ((transactionModels.get(i).getStudent_id().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {


                        filterList.add(transactionModels.get(i));

                    }
                }
                }

                results.count = filterList.size();
                results.values = filterList;
            } else {

                results.count = transactionModels.size();
                // The full list object itself is returned, so after publishing, the two fields
                // point to one list again and addData's identity check skips the second append.
                results.values = transactionModels;
            }
            return results;


        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the UI thread after filtering; the cast is unchecked, but both branches of
            // performFiltering store a List of records, and notifyDataSetChanged redraws every row
            // because no item-level changes are worked out.
            filteredInnerDataTeachers = (List<InnerDataTeacher>) results.values;
            notifyDataSetChanged();


        }
    }
}
