/*
 * Shows DateSheetdata entries in the date sheet row layout, filling heading, subheading,
 * description and date for each position. MyViewHolder looks up its views by id once per holder.
 * The list is the one passed to the constructor.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.model.DateSheetdata;

import java.util.ArrayList;
import java.util.List;

public class DatesheetListAdapter extends RecyclerView.Adapter<DatesheetListAdapter.MyViewHolder>{

    private List<DateSheetdata> dateSheetdatas = new ArrayList<>();
    private Context context;

    public DatesheetListAdapter(Context context,ArrayList<DateSheetdata> dateSheetdatas){
        this.context = context;
        this.dateSheetdatas=dateSheetdatas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_date_sheet_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(DatesheetListAdapter.MyViewHolder holder, int position) {

        // No null checks are needed here. TextView.setText treats null text as empty, so a missing
        // field clears what a recycled row showed.
        holder.heading.setText(dateSheetdatas.get(position).getHeading());
        holder.subheading.setText(dateSheetdatas.get(position).getSubheading());
        holder.description.setText(dateSheetdatas.get(position).getDescription());
        holder.date.setText(dateSheetdatas.get(position).getDate());

    }

    @Override
    public int getItemCount() {
        return dateSheetdatas.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView heading;
        TextView subheading;
        TextView description;
        TextView date;

        public MyViewHolder(View view){
            super(view);
            // Each view is found once when the holder is made and reused on every bind.
            heading = (TextView) view.findViewById(R.id.date_sheet_heading);
            subheading = (TextView) view.findViewById(R.id.date_sheet_subheading);
            description = (TextView) view.findViewById(R.id.description);
            date = (TextView) view.findViewById(R.id.date);


        }

    }


}
