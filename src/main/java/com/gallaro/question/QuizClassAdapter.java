/*
 * Shows a searchable list of classes, each row with its name and price, and opens a subject search
 * screen for the class that is tapped. mListFilterList keeps the full set that the filter
 * searches, while mListClass is what rows are drawn and clicked from. Both start as the same list
 * object, and publishResults later points mListClass at a fresh filtered copy. addData appends to
 * both fields in either state without adding items twice. Clicks read from mListClass, so they
 * follow whatever the last filter published.
 */
package com.gallaro.question;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.ClassListData;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class QuizClassAdapter extends RecyclerView.Adapter<QuizClassAdapter.MyViewHolder> implements Filterable {
    private Context context;
    private List<ClassListData> mListClass;
    private List<ClassListData> mListFilterList;

    public QuizClassAdapter(Context context, List<ClassListData> mListClass) {
        this.context = context;
        this.mListClass = mListClass;
        // Both fields refer to one list until the first filter result is published, so an add
        // through either field is seen by both.
        mListFilterList = mListClass;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_class_search, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A null name leaves the text view unchanged.
        if (mListClass.get(position).getName() != null) {
            holder.textViewClassName.setText(mListClass.get(position).getName() + " class");
        }
        // An is_all of "1" labels the amount for all subjects and "0" labels it per subject; for
        // example, amount "500" with is_all "1" shows "₹ 500 All Subjects". Any other value, or
        // null, leaves the amount text untouched.
        if (mListClass.get(position).getIs_all() != null && mListClass.get(position).getIs_all().equals("1")) {
            holder.textViewAmountName.setText("₹ " + mListClass.get(position).getAmount() + " All Subjects");
        } else if (mListClass.get(position).getIs_all() != null && mListClass.get(position).getIs_all().equals("0")) {
            holder.textViewAmountName.setText("₹ " + mListClass.get(position).getAmount() + " Per Subjects");
        }
    }

    @Override
    public int getItemCount() {
        return mListClass.size();
    }

    public void addData(List<ClassListData> mListClass) {
        // Before any filter runs, both fields are the same list, and adding to it twice would
        // duplicate each item. After filtering they differ, and the full list needs the new items
        // too.
        if (this.mListClass != mListFilterList) {
            mListFilterList.addAll(mListClass);
        }
        // After a filter, the new items are also appended to the filtered copy on screen, whether
        // or not they match the current query.
        this.mListClass.addAll(mListClass);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                Log.d("TEXT ", charString);
                List<ClassListData> result;
                // An empty query restores every item of the full list. It is copied so that later
                // adds to mListClass do not reach mListFilterList through the same object.
                if (charString.isEmpty()) {
                    result = new ArrayList<>(mListFilterList);
                } else {
                    ArrayList<ClassListData> filteredList = new ArrayList<>();
                    for (ClassListData classData : mListFilterList) {
                        // Matching is a case-insensitive substring test on the name, so "ten"
                        // matches "Tenth" once both are lower-cased. Items with a null name never
                        // match a non-empty query.
                        if (classData.getName() != null && classData.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(classData);
                        }
                    }
                    result = new ArrayList<>(filteredList);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering puts an ArrayList into values on both
                // branches.
                mListClass = (ArrayList<ClassListData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_class_name)
        TextView textViewClassName;
        @BindView(R.id.text_view_amount_name)
        TextView textViewAmountName;
        @BindView(R.id.card_view_class)
        CardView cardViewClass;
        @BindView(R.id.ll_layout)
        RelativeLayout llLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, and NO_POSITION means the row has no
                    // current item to open.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The class id and the whole ClassListData, sent as a Parcelable extra, go to
                    // SubjectSearchActivity.
                    Intent intent = new Intent(context, SubjectSearchActivity.class);
                    intent.putExtra("id", mListClass.get(position).getId());
                    intent.putExtra("data", (Parcelable) mListClass.get(position));
                    context.startActivity(intent);
                    AppUtil.showLogMessage("e", "id", mListClass.get(position).getId());
                }
            });
        }
    }
}
