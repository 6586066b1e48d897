/*
 * Binds notification rows that show a heading, body text and a creation date, each read from the
 * item at the holder's current adapter position. A null heading or body becomes empty text. A
 * non-null creation value is cut at its first space before being handed to
 * AppUtilTeacher.convertDateToDDMMYYY for display. MyViewHolder looks up the three TextViews once
 * per inflated row, so binding only sets text.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.model.NotificationDataTeacher;

import java.util.ArrayList;
import java.util.List;

public class NotificationListAdapterTeacher extends RecyclerView.Adapter<NotificationListAdapterTeacher.MyViewHolder> {
    /**
     * The empty list set here is replaced by the constructor's argument, so the adapter reads the
     * caller's list object.
     */
    private List<NotificationDataTeacher> notificationResponses = new ArrayList<>();
    private Context context;

    public NotificationListAdapterTeacher(Context context, ArrayList<NotificationDataTeacher> notificationResponses) {
        this.context = context;
        this.notificationResponses=notificationResponses;
    }

    @Override
    public NotificationListAdapterTeacher.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationListAdapterTeacher.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_notification_adapter_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(final NotificationListAdapterTeacher.MyViewHolder holder, int position) {

        if (notificationResponses.get(holder.getAdapterPosition()).getNotification()!=null) {
            holder.description.setText(notificationResponses.get(holder.getAdapterPosition()).getNotification());
        } else {
            holder.description.setText("");
        }
        if (notificationResponses.get(holder.getAdapterPosition()).getHeading()!=null) {
            holder.heading.setText(notificationResponses.get(holder.getAdapterPosition()).getHeading());
        } else {
            holder.heading.setText("");
        }
        if (notificationResponses.get(holder.getAdapterPosition()).getCreated()!=null) {
            // A null field clears the text, so a recycled holder shows nothing from the previous row.
            holder.date.setText(AppUtilTeacher.convertDateToDDMMYYY(notificationResponses.get(holder.getAdapterPosition()).getCreated().split(" ")[0]));
        } else {
            holder.date.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return notificationResponses.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView heading,description,date;
        RelativeLayout mainHolderLayout;

        public MyViewHolder(View itemView) {
            super(itemView);

            heading=(TextView)itemView.findViewById(R.id.notification_heading);
            description = (TextView) itemView.findViewById(R.id.description);
            // This adapter inflates the same row layout as NotificationAdapterTeacher but also
            // needs date_tv from it; without that id the lookup returns null and setting the date
            // fails.
            date=(TextView) itemView.findViewById(R.id.date_tv);

        }
    }

}
