/*
 * Shows a filterable list of student payment records in a RecyclerView, one row per record with
 * transaction id, paid-on time, student name, amount, payment mode and profile picture. Two list
 * fields hold the state: the full list given to the constructor, and the displayed list, which
 * starts as the same object. getFilter hands out one lazily created ValueFilter. Its worker-side
 * pass builds a matching sublist under a lock on the full list, and its UI-side publish swaps the
 * displayed list and redraws. addData appends under the same lock and leaves the redraw to the
 * caller.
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

public class StudentPaymentHistoryAcademicAdapterTeacher extends RecyclerView.Adapter<StudentPaymentHistoryAcademicAdapterTeacher.MyViewHolder> implements Filterable {
    private Context mContext;
    private View mView;
    /**
     * Every record received; reassigned only in the constructor, so it is also a stable lock
     * object for addData and filtering.
     */
    private List<InnerDataTeacher> transactionModels = new ArrayList<>();
    /**
     * Records bound to rows and counted by getItemCount; either the full list itself or a list
     * built by the filter.
     */
    private List<InnerDataTeacher> filteredInnerDataTeachers = new ArrayList<>();
    /**
     * Created on the first getFilter call and reused afterwards.
     */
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
        @BindView(R.id.payment_by)
        TextView paymentBy;
        @BindView(R.id.activity_layout)
        LinearLayout activityLayout;
        @BindView(R.id.plan_layout)
        LinearLayout planLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The plan and activity containers start hidden, and no code in this class makes them
            // visible again, so text bound to planTv and activitiesTv is not seen while they stay
            // hidden.
            activityLayout.setVisibility(View.GONE);
            planLayout.setVisibility(View.GONE);
        }
    }


    /**
     * The caller's list is kept by reference, so later changes the caller makes to it show up in
     * this adapter too.
     */
    public StudentPaymentHistoryAcademicAdapterTeacher(Context mContext,List<InnerDataTeacher> transactionModels) {
        this.mContext = mContext;
        this.transactionModels = transactionModels;
        this.filteredInnerDataTeachers = transactionModels;
    }

    @Override
    public StudentPaymentHistoryAcademicAdapterTeacher.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false applies the parent's layout params but leaves
        // adding the row to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_transaction_historyadapter_teacher, parent, false);

        return new StudentPaymentHistoryAcademicAdapterTeacher.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StudentPaymentHistoryAcademicAdapterTeacher.MyViewHolder holder, final int position) {
        // Plan and activity are set only when non-null, so a recycled holder keeps the previous
        // row's text for them; the other text fields are cleared when null.
        if (filteredInnerDataTeachers.get(holder.getAdapterPosition()).getTxn_id() != null) {
            // For example, a txn id of T42 is shown as Txn id: T42.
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
        }
        if (filteredInnerDataTeachers.get(holder.getAdapterPosition()).getActivity() != null) {
            holder.activitiesTv.setText(filteredInnerDataTeachers.get(holder.getAdapterPosition()).getActivity());
        }
        if (filteredInnerDataTeachers.get(holder.getAdapterPosition()).getAmount() != null) {
            // The text is the rupees_symbol string resource, a space, then the amount, so an
            // amount of 500 shows as that symbol followed by 500.
            holder.amountTv.setText(mContext.getString(R.string.rupees_symbol) + " " + filteredInnerDataTeachers.get(holder.getAdapterPosition()).getAmount());
        } else {
            holder.amountTv.setText("");
        }
        // An image load starts only for a non-empty URL; otherwise any pending load is cancelled
        // and the image is cleared.
        if (filteredInnerDataTeachers.get(holder.getAdapterPosition()).getProfile_img() != null && !TextUtils.isEmpty(filteredInnerDataTeachers.get(holder.getAdapterPosition()).getProfile_img())) {
            // Picasso loads the URL asynchronously into the circular image view, and a new load
            // into the same view replaces any earlier request for it.
            Picasso.with(mContext).load(filteredInnerDataTeachers.get(holder.getAdapterPosition()).getProfile_img()).into(holder.picIv);
        } else {
            Picasso.with(mContext).cancelRequest(holder.picIv);
            holder.picIv.setImageDrawable(null);
        }
        if (filteredInnerDataTeachers.get(holder.getAdapterPosition()).getPayment_mode() != null) {
            // Mode "2" is shown as cash and "1" as PayTm; any other value clears the text.
            if(filteredInnerDataTeachers.get(holder.getAdapterPosition()).getPayment_mode().equals("2")){
                holder.paymentBy.setText("By Cash");
            }else if (filteredInnerDataTeachers.get(holder.getAdapterPosition()).getPayment_mode().equals("1")){
                holder.paymentBy.setText("By PayTm");
            } else {
                holder.paymentBy.setText("");
            }
        } else {
            holder.paymentBy.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after a filter this is the number of matches, not the
        // number of all records.
        return filteredInnerDataTeachers.size();
    }

    /**
     * Adds to the full list and the displayed list and does not notify, so the caller must refresh
     * the view.
     */
    public void addData(List<InnerDataTeacher> list) {
        // Locking the full list keeps a running performFiltering loop from seeing it grow
        // mid-iteration.
        synchronized (transactionModels) {
            // When both fields point to one list, adding to the displayed list already adds to the
            // full list, so this check stops the records from being added twice.
            if (filteredInnerDataTeachers != transactionModels) {
                transactionModels.addAll(list);
            }
                // While a filter result is displayed, new records join that result whatever the
                // current constraint is.
                filteredInnerDataTeachers.addAll(list);
        }


    }

    @Override
    public Filter getFilter() {


        // The same filter instance serves every call, so all filter requests go through one Filter
        // object.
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

                // Held for the whole scan so that addData cannot change the list between the size
                // and get calls.
                synchronized (transactionModels) {
                for (int i = 0; i < transactionModels.size(); i++) {

                    // Both sides are uppercased, making this a case-insensitive substring test: a
                    // constraint of ab matches an id of XAB12 because AB occurs in XAB12.
                    if ((transactionModels.get(i).getStudent_id().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {


                        filterList.add(transactionModels.get(i));

                    }
                }
                }

                results.count = filterList.size();
                results.values = filterList;
            } else {

                // Returning the full list object rather than a copy makes the displayed and full
                // fields one list again after publishing.
                results.count = transactionModels.size();
                results.values = transactionModels;
            }
            return results;


        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the UI thread, so the displayed list is swapped where rows are bound;
            // notifyDataSetChanged then redraws every row because no finer change is worked out.
            filteredInnerDataTeachers = (List<InnerDataTeacher>) results.values;
            notifyDataSetChanged();


        }
    }
}
