/*
 * Holds a list of notifications that starts empty rather than null.
 */
package com.gallaro.model;

import java.util.ArrayList;
import java.util.List;

public class NotificationResponse {
    private List<Notification> notification = new ArrayList<>();

    public List<Notification> getNotification() {
        return notification;
    }
}
