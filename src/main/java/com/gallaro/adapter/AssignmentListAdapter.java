/*
 * Shows assignments in a RecyclerView list. onCreateViewHolder inflates one row per holder, and
 * onBindViewHolder fills the row's text views from the AssignmentData at that position. A click on
 * the row's top layout opens AssignmentDetailsActivity with that item. The adapter keeps the list
 * passed to its constructor rather than a copy, so changes the caller makes to that list appear
 * once the adapter is notified.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.activity.AssignmentDetailsActivity;
import com.gallaro.model.AssignmentData;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AssignmentListAdapter extends RecyclerView.Adapter<AssignmentListAdapter.MyViewHolder> {

    private List<AssignmentData> assignmentDatas = new ArrayList<>();
    private Context context;

    public AssignmentListAdapter(Context context,ArrayList<AssignmentData> assignmentDatas){
        this.context = context;
        this.assignmentDatas=assignmentDatas;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView adds the row itself.
        // Passing the parent still gives the row layout params that match it.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_assignment_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(AssignmentListAdapter.MyViewHolder holder, int position) {
        // Fields are cleared first so a null field does not keep text from the last row bound there.
        holder.subject.setText("");
        holder.heading.setText("");
        holder.classname.setText("");
        holder.assignmentDate.setText("");
        // Each field reads the item at getAdapterPosition(), the holder's current place in the
        // data, instead of the position argument. A null subject or class leaves that view empty
        // and also drops its label prefix.
        if (assignmentDatas.get(holder.getAdapterPosition()).getSubject()!=null){
            holder.subject.setText("Subject: "+ assignmentDatas.get(holder.getAdapterPosition()).getSubject());

        }
        if (assignmentDatas.get(holder.getAdapterPosition()).getName()!=null)
            holder.heading.setText(assignmentDatas.get(holder.getAdapterPosition()).getName());

        if (assignmentDatas.get(holder.getAdapterPosition()).getClassname()!=null){
            holder.classname.setText("Class: "+assignmentDatas.get(holder.getAdapterPosition()).getClassname());
        }


        // This branch runs only for a non-null, non-empty date string. The string is read as
        // yyyy-MM-dd and shown as dd-MMM-yyyy after a "Due Date :- " prefix, so the month number
        // becomes a short month name in the default locale.
        if(assignmentDatas.get(holder.getAdapterPosition()).getDate()!=null && !assignmentDatas.get(holder.getAdapterPosition()).getDate().equals("")){
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat targetFormat = new SimpleDateFormat("dd-MMM-yyyy");
            String originalString = assignmentDatas.get(holder.getAdapterPosition()).getDate();
            Date date = null;
            try {
                // parse reads from the start of the string, so text after a valid date is ignored.
                // An unreadable start throws, and the exception is only logged.
                date = originalFormat.parse(originalString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // When parsing fails, date stays null and the due-date view stays empty.
            if (date != null) {
                String formattedDate = targetFormat.format(date);
                holder.assignmentDate.setText("Due Date"+" :- "+formattedDate);
            }
        }
    }

    @Override
    public int getItemCount() {
        return assignmentDatas.size();
    }

    /**
     * MyViewHolder is an inner (non-static) class so that its click listener can reach the
     * adapter's context and list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView heading;
        TextView subject;
        TextView description;
        TextView classname;
        TextView assignmentDate;
        LinearLayout linearLayout;
        public MyViewHolder(View view){
            super(view);
            heading = (TextView) view.findViewById(R.id.assignment_heading);
            subject = (TextView) view.findViewById(R.id.subject_name);
            description = (TextView) view.findViewById(R.id.description);
            classname = (TextView) view.findViewById(R.id.classname);
            assignmentDate = (TextView) view.findViewById(R.id.assignment_date);
            linearLayout = (LinearLayout) view.findViewById(R.id.assignment_top_layout);
            // The listener is set once, when the holder is created, not on each bind. When
            // clicked, it looks up the item from the holder's position at that moment.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context,AssignmentDetailsActivity.class);
                    // The clicked item is cast to Serializable so it can travel in the Intent
                    // under the key "data".
                    intent.putExtra("data",(Serializable) assignmentDatas.get(getAdapterPosition()));
                    context.startActivity(intent);

                }
            });


        }

    }

}
