/*
 * Shows date sheet entries, each row with a heading, a subheading, a date and a description. Rows
 * read the Datesheet list given to the constructor, which the adapter keeps rather than copies.
 * addQuestions appends to that list and redraws. ButterKnife fills the ViewHolder fields through
 * its generated binder.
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
import com.gallaro.model.Datesheet;

import java.util.ArrayList;
import java.util.List;

public class DateSheetAdapter extends RecyclerView.Adapter<DateSheetAdapter.ViewHolder> {
    private Context mContext;
    private List<Datesheet> datesheetList = new ArrayList<>();

    public DateSheetAdapter(Context context, List<Datesheet> list) {
        mContext = context;
        datesheetList = list;
    }

    @Override
    public DateSheetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as DatesheetListAdapter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_date_sheet_adapter, parent, false);
        return new DateSheetAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DateSheetAdapter.ViewHolder holder, int position) {

        // A null field clears the text left over from a recycled row.
        if (datesheetList.get(position).getHeading() != null) {
            holder.questionHeading.setText(datesheetList.get(position).getHeading());
        } else {
            holder.questionHeading.setText("");
        }
        if (datesheetList.get(position).getSubheading() != null) {
            holder.subheading.setText(datesheetList.get(position).getSubheading());
        } else {
            holder.subheading.setText("");
        }
        if (datesheetList.get(position).getDate() != null) {
            holder.date.setText(datesheetList.get(position).getDate());
        } else {
            holder.date.setText("");
        }
        if (datesheetList.get(position).getDescription() != null) {
            holder.description.setText(datesheetList.get(position).getDescription());
        } else {
            holder.description.setText("");
        }

    }


    @Override
    public int getItemCount() {
        return datesheetList.size();
    }

    /**
     * Adds the entries to the end of the shared list, so the caller's list changes too. Then all
     * rows are redrawn with notifyDataSetChanged.
     */
    public void addQuestions(List<Datesheet> quetionlList) {
        datesheetList.addAll(quetionlList);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date_sheet_subheading)
        TextView subheading;
        /**
         * The heading view is found under the question_heading id of the row layout.
         */
        @BindView(R.id.question_heading)
        TextView questionHeading;

        @BindView(R.id.description)
        TextView description;

        @BindView(R.id.date)
        TextView date;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
