/*
 * Shows a list of day-and-timing entries in a RecyclerView, one inflated row per entry. The
 * adapter uses the list it was given as its backing store. The RecyclerView asks getItemCount for
 * the size, creates rows through onCreateViewHolder and fills them in onBindViewHolder. addData
 * swaps in new contents and asks for a full redraw.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.CoachesDaysModel;

import java.util.ArrayList;
import java.util.List;

public class ActivityTimingAdapter extends RecyclerView.Adapter<ActivityTimingAdapter.ViewHolder> {

    private List<CoachesDaysModel> mListTimings = new ArrayList<>();
    private Context mContext;

    public ActivityTimingAdapter(Context context, List<CoachesDaysModel> mListTimings) {
        this.mContext = context;
        // The caller's list object itself is kept, not copied, so addData's clear and addAll
        // change that same list.
        this.mListTimings = mListTimings;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_timings)
        TextView textViewTimings;

        @BindView(R.id.text_view_days)
        TextView textViewDays;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills textViewTimings and textViewDays from itemView here; they stay
            // null until this call.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.layout_row_timimngs, viewGroup, false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // A null field clears the recycled view's earlier text, so a row never shows another
        // row's value.
        if (mListTimings.get(viewHolder.getAdapterPosition()).getDays() != null) {
            // The entry is looked up by getAdapterPosition rather than by the position argument.
            viewHolder.textViewDays.setText(mListTimings.get(viewHolder.getAdapterPosition()).getDays());
        } else {
            viewHolder.textViewDays.setText("");
        }

        if (mListTimings.get(viewHolder.getAdapterPosition()).getTiming() != null) {
            viewHolder.textViewTimings.setText(mListTimings.get(viewHolder.getAdapterPosition()).getTiming());
        } else {
            viewHolder.textViewTimings.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mListTimings.size();
    }

    public void addData(List<CoachesDaysModel> list) {
        // Empties the list before adding, so afterwards it holds only the new entries; for
        // example, two old entries plus three new ones give a count of three.
        if (mListTimings.size() > 0) {
            mListTimings.clear();
        }
        mListTimings.addAll(list);
        notifyDataSetChanged();
    }
}
