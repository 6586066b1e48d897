/*
 * Shows notifications as rows with a heading, a body and a created date. Rows have no click
 * handling. The body's layout changes when the heading is empty, and the date is reformatted for
 * display. The constructor keeps the caller's list, and addData appends to it and refreshes every
 * row.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.Notification;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.MyViewHolder> {
    private List<Notification> notification = new ArrayList<>();
    private Context context;

    public NotificationListAdapter(Context context, List<Notification> notificationModelList) {
        this.context = context;
        this.notification = notificationModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_notification_layout_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if(notification.get(holder.getAdapterPosition()).getNotification()!=null){
            holder.textViewNotification.setText(notification.get(holder.getAdapterPosition()).getNotification());
        } else {
            holder.textViewNotification.setText("");
        }
        // This must run before the heading check below, which may swap in full-size params for
        // this item only.
        holder.textViewNotification.setLayoutParams(holder.defaultNotificationParams);
        if(notification.get(holder.getAdapterPosition()).getHeading()!=null){
            holder.textViewHeading.setText(notification.get(holder.getAdapterPosition()).getHeading());
            // An empty heading makes the body text fill the row and centre vertically. The params
            // are restored from the inflated layout before each bind.
            if(notification.get(holder.getAdapterPosition()).getHeading().equals("")){
                // MATCH_PARENT in both directions lets the body take the space an empty heading
                // leaves.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                holder.textViewNotification.setLayoutParams(params);
            }
        } else {
            // A null heading clears the heading text but keeps the body in its default layout;
            // only a non-null empty string triggers the centring.
            holder.textViewHeading.setText("");
        }
        // When created is null or empty, the date view is not touched and keeps whatever a
        // recycled row showed.
        if (notification.get(holder.getAdapterPosition()).getCreated() != null &&
                !notification.get(holder.getAdapterPosition()).getCreated().equals("")) {
            String myFormat = "yyyy-MM-dd HH:mm:ss";
            // SimpleDateFormat built from a pattern alone uses the default locale, so the MMM
            // month abbreviation in the output follows the device language.
            SimpleDateFormat formatIn = new SimpleDateFormat(myFormat);
            // Turns a value like year-month-day hour:minute:second into day, abbreviated month and
            // year joined by dashes, dropping the time.
            String myFormatOut = "dd-MMM-yyyy";
            SimpleDateFormat formatOut = new SimpleDateFormat(myFormatOut);
            String oldString = notification.get(holder.getAdapterPosition()).getCreated();
            Date date = null;
            try {
                // If parsing fails, date stays null and the date view is cleared.
                date = formatIn.parse(oldString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                String newString = formatOut.format(date);
                holder.textViewNotificationDate.setText(newString);
            } else {
                holder.textViewNotificationDate.setText("");
            }

        }

    }

    @Override
    public int getItemCount() {
        return notification.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_heading)
        TextView textViewHeading;
        @BindView(R.id.text_view_notification)
        TextView textViewNotification;
        @BindView(R.id.text_view_notification_date)
        TextView textViewNotificationDate;
        /**
         * Holds the body's layout params as inflated, before any bind has changed them.
         */
        ViewGroup.LayoutParams defaultNotificationParams;

        public MyViewHolder(android.view.View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Taken right after binding and before the first onBindViewHolder, so it always
            // reflects the layout file.
            defaultNotificationParams = textViewNotification.getLayoutParams();
        }
    }

    /**
     * Appends to the held caller list and redraws all rows.
     */
    public void addData(List<Notification> notificationList) {
        this.notification.addAll(notificationList);
        notifyDataSetChanged();
    }
}
