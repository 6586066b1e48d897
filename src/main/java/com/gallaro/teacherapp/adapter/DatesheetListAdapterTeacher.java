/*
 * Shows a list of date-sheet entries. Each row fills four text views from the model at its
 * position. Tapping a row opens the details screen and passes that entry as a Parcelable extra
 * under "data". The adapter keeps the caller's list rather than a copy, so the caller must notify
 * the adapter after changing that list.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.DatesheetDetailsActivityTeacher;
import com.gallaro.teacherapp.model.DateSheetdataTeacher;

import java.util.ArrayList;
import java.util.List;

public class DatesheetListAdapterTeacher extends RecyclerView.Adapter<DatesheetListAdapterTeacher.MyViewHolder> {

    private List<DateSheetdataTeacher> dateSheetdataTeachers = new ArrayList<>();
    private Context context;


    /**
     * Stores the given list reference and replaces the empty default list, so later edits to the
     * caller's list are what getItemCount and binding see.
     */
    public DatesheetListAdapterTeacher(Context context, ArrayList<DateSheetdataTeacher> dateSheetdataTeachers) {
        this.context = context;
        this.dateSheetdataTeachers = dateSheetdataTeachers;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself, and attaching
        // it here would make it fail to add the view a second time.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_date_sheet_adapter_teacher, parent, false));


    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Every field is set on each bind, so a recycled row never keeps text from the entry it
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
     * A non-static inner class, so the click listener can use the enclosing adapter's context and
     * list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView heading;
        TextView subheading;
        TextView date;
        TextView description;

        public MyViewHolder(final View itemView) {
            super(itemView);
            heading = (TextView) itemView.findViewById(R.id.date_sheet_heading);
            subheading = (TextView) itemView.findViewById(R.id.date_sheet_subheading);
            description = (TextView) itemView.findViewById(R.id.description);
            date = (TextView) itemView.findViewById(R.id.date);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent assignmentDetail = new Intent(context, DatesheetDetailsActivityTeacher.class);
                    // The position is read at click time, so it follows the row's current place in
                    // the list. The cast throws ClassCastException if the model does not implement
                    // Parcelable.
                    assignmentDetail.putExtra("data", (Parcelable) dateSheetdataTeachers.get(getAdapterPosition()));
                    context.startActivity(assignmentDetail);
                }
            });
        }
    }
}
