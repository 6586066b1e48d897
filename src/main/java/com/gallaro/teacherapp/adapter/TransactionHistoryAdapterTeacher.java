/*
 * Shows a teacher's transaction history with a search by student name. The adapter keeps two
 * lists: the full set, and the one displayed, which starts as the same object. getFilter returns
 * one shared Filter that builds a case-insensitive match list from the full set off the main
 * thread, then swaps it in as the displayed list and redraws. Rows bind from the displayed list
 * only; a missing field becomes an empty text and a missing image URL clears the picture.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.TransactionModelTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryAdapterTeacher extends RecyclerView.Adapter<TransactionHistoryAdapterTeacher.MyViewHolder> implements Filterable {
    /**
     * The full set that addData adds to and that every search scans.
     */
    private List<TransactionModelTeacher> transactionModelTeachers = new ArrayList<>();
    /**
     * The list the rows show, either the full list itself or a list built by the latest non-empty
     * search.
     */
    private List<TransactionModelTeacher> filteredTransactionModelTeachers = new ArrayList<>();
    private View mView;
    private Context mContext;
    /**
     * Created on the first getFilter call and reused afterwards, so every search goes through one
     * instance.
     */
    ValueFilter valueFilter;

    public TransactionHistoryAdapterTeacher(Context context, List<TransactionModelTeacher> list) {

        this.mContext = context;
        this.transactionModelTeachers = list;
        // Both fields refer to the caller's list, so unfiltered display and addData share one
        // object.
        filteredTransactionModelTeachers = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // The layout is inflated with the parent's context and attachToRoot false, since
        // RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_transaction_historyadapter_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // Each text is written when its value is non-null and cleared otherwise, so a recycled row
        // shows nothing of an earlier transaction.
        if (filteredTransactionModelTeachers.get(holder.getAdapterPosition()).getTxn_id() != null) {
            holder.txnIdTv.setText(filteredTransactionModelTeachers.get(holder.getAdapterPosition()).getTxn_id());
        } else {
            holder.txnIdTv.setText("");
        }

        if (filteredTransactionModelTeachers.get(holder.getAdapterPosition()).getPaid_on() != null) {
            holder.dateNTimeTv.setText(filteredTransactionModelTeachers.get(holder.getAdapterPosition()).getPaid_on());

        } else {
            holder.dateNTimeTv.setText("");
        }

        if (filteredTransactionModelTeachers.get(holder.getAdapterPosition()).getStudent_name() != null) {
            holder.nameTv.setText(filteredTransactionModelTeachers.get(holder.getAdapterPosition()).getStudent_name());

        } else {
            holder.nameTv.setText("");
        }

        if (filteredTransactionModelTeachers.get(holder.getAdapterPosition()).getPlan_name() != null) {
            holder.planTv.setText(filteredTransactionModelTeachers.get(holder.getAdapterPosition()).getPlan_name());

        } else {
            holder.planTv.setText("");
        }

        if (filteredTransactionModelTeachers.get(holder.getAdapterPosition()).getActivity() != null) {
            holder.activitiesTv.setText(filteredTransactionModelTeachers.get(holder.getAdapterPosition()).getActivity());

        } else {
            holder.activitiesTv.setText("");
        }

        if (filteredTransactionModelTeachers.get(holder.getAdapterPosition()).getAmount() != null) {
            // Puts the rupee symbol string resource and a space before the amount, for example "₹
            // 250" for an amount of 250.
            holder.amountTv.setText(mContext.getString(R.string.rupees_symbol) + " " + filteredTransactionModelTeachers.get(holder.getAdapterPosition()).getAmount());

        } else {
            holder.amountTv.setText("");
        }

        // TextUtils.isEmpty treats both null and "" as having no image.
        if (!TextUtils.isEmpty(filteredTransactionModelTeachers.get(holder.getAdapterPosition()).getProfile_img())) {
            // The placeholder is shown until the download finishes, and the loaded image then
            // replaces it in picIv.
            Picasso.with(mContext).load(filteredTransactionModelTeachers.get(position).getProfile_img())
                    .placeholder(R.drawable.ic_profile_teacher).into(holder.picIv);
        } else {
            // Without a URL any earlier load for this row is cancelled and the image cleared, as on
            // a new row.
            Picasso.with(mContext).cancelRequest(holder.picIv);
            holder.picIv.setImageDrawable(null);
        }


    }

    @Override
    public int getItemCount() {
        // Counts only the displayed list, so during a search it is the number of matches.
        return filteredTransactionModelTeachers.size();
    }

    /**
     * Adds to the full set and redraws the rows. Unfiltered, the displayed list is that same set;
     * while a search shows a separate filtered list, the new entries are matched at the next
     * search.
     */
    public void addData(List<TransactionModelTeacher> list) {

        transactionModelTeachers.addAll(list);
        notifyDataSetChanged();

    }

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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public Filter getFilter() {
        // Lazy creation means the filter exists only once a search is first started.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Filter runs this method on a worker thread, so it only reads the full list and
            // builds a new one without touching the views.
            FilterResults results = new FilterResults();

            // An empty query skips matching and restores the full list.
            if (constraint != null && constraint.length() > 0) {
                List<TransactionModelTeacher> filterList = new ArrayList<>();
                for (int i = 0; i < transactionModelTeachers.size(); i++) {
                    // Records without a student name never match. Both sides are upper-cased, so
                    // the query "ab" matches the name "xAbx".
                    if (transactionModelTeachers.get(i).getStudent_name() != null
                            && (transactionModelTeachers.get(i).getStudent_name().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {
                        filterList.add(transactionModelTeachers.get(i));
                    }
                }

                results.count = filterList.size();
                results.values = filterList;
            } else {

                // Hands back the full list itself, not a copy, so later addData calls show up at
                // once.
                results.count = transactionModelTeachers.size();
                results.values = transactionModelTeachers;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after performFiltering. The cast holds because
            // performFiltering always stores a List<TransactionModelTeacher> in values.
            filteredTransactionModelTeachers = (List<TransactionModelTeacher>) results.values;
            notifyDataSetChanged();
        }
    }

}
