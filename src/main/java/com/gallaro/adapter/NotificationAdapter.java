package com.gallaro.adapter;

import android.content.Context;

import com.gallaro.model.Notification;

import java.util.List;

/**
 * Batch notifications shown by the Notifications fragment: the same read-only rows as
 * NotificationListAdapter (heading, text, date).
 */
public class NotificationAdapter extends NotificationListAdapter {
    public NotificationAdapter(Context context, List<Notification> notificationList) {
        super(context, notificationList);
    }
}
