/*
 * Feeds a RecyclerView with notification rows. Each row is inflated from a layout, and ViewHolder
 * looks up its two TextViews once. onBindViewHolder then copies the heading and notification text
 * of the item at the bound position into them. Both the item count and the bound data come from
 * the list passed to the constructor. That list is kept as the same object, so later changes to it
 * show only after the adapter is notified.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.NotificationDataTeacher;

import java.util.ArrayList;

public class NotificationAdapterTeacher extends RecyclerView.Adapter<NotificationAdapterTeacher.ViewHolder> {
    Context context;
    View mView;

    /**
     * Same list object the caller passed in; it must be non-null, since getItemCount calls size()
     * on it.
     */
    ArrayList<NotificationDataTeacher> notificationDataTeachers;

    public NotificationAdapterTeacher(Context context, ArrayList<NotificationDataTeacher> notificationDataTeachers) {
        this.context=context;
        this.notificationDataTeachers=notificationDataTeachers;

    }



    @Override
    public NotificationAdapterTeacher.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflating against the parent without attaching means the row's layout params from XML
        // are applied, so width and height follow the layout file.
        mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_notification_adapter_teacher, parent, false);
        NotificationAdapterTeacher.ViewHolder viewHolder = new NotificationAdapterTeacher.ViewHolder(mView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NotificationAdapterTeacher.ViewHolder holder, int position) {
        // The item is fetched by the position argument, so each bind reads the list as it stands
        // at that moment.
        holder.heading.setText(notificationDataTeachers.get(position).getHeading());
        holder.description.setText(notificationDataTeachers.get(position).getNotification());
    }

    @Override
    public int getItemCount() {
        return notificationDataTeachers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView heading, description;


        public ViewHolder(View itemView) {
            super(itemView);

            heading = (TextView) itemView.findViewById(R.id.notification_heading);
            description=(TextView)itemView.findViewById(R.id.description);
        }


    }
}
