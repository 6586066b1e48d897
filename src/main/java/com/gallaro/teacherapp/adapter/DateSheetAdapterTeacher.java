/*
 * Shows a date sheet as a RecyclerView list in which each row shows a heading, a subheading, a
 * description and a date taken from the matching DateSheetdataTeacher. The list is kept by
 * reference, so changes the caller makes to it show up only after the caller notifies the adapter.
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
import com.gallaro.teacherapp.model.DateSheetdataTeacher;

import java.util.ArrayList;

public class DateSheetAdapterTeacher extends RecyclerView.Adapter<DateSheetAdapterTeacher.ViewHolder> {

    //Defining variables
    Context context;
    /**
     * Holds the last row inflated by onCreateViewHolder and is replaced on every call.
     */
    View mView;
    /**
     * The caller's list itself; getItemCount reads its size, so it must be non-null.
     */
    ArrayList<DateSheetdataTeacher> dateSheetdataTeachers;

    /**
     * constructor
     * @param context - activity context
     * @param dateSheetdataTeachers -list of DateSheetdata
     */
    public DateSheetAdapterTeacher(Context context, ArrayList<DateSheetdataTeacher> dateSheetdataTeachers) {
        this.context = context;
        this.dateSheetdataTeachers = dateSheetdataTeachers;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_date_sheet_adapter_teacher, null);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Every field is set on each bind, so a recycled row keeps nothing from the entry it
        // showed before.
        holder.heading.setText(dateSheetdataTeachers.get(position).getHeading());
        holder.subheading.setText(dateSheetdataTeachers.get(position).getSubheading());
        holder.description.setText(dateSheetdataTeachers.get(position).getDescription());
        holder.date.setText(dateSheetdataTeachers.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return dateSheetdataTeachers.size();
    }

    /**
     * Looks up its four text views once, when the holder is created, and reuses them on every
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView heading, subheading,description,date;
        public ViewHolder(View itemView) {
            super(itemView);

            heading=itemView.findViewById(R.id.date_sheet_heading);
            subheading=itemView.findViewById(R.id.date_sheet_subheading);
            description=itemView.findViewById(R.id.description);
            date=itemView.findViewById(R.id.date);

        }
    }


}
