/*
 * Holds a list of NotificationDataTeacher objects, starting empty, and can be written with Java
 * serialization.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationResponseTeacher implements Serializable {

    /**
     * Serializing this object also serializes each element, so NotificationDataTeacher must be
     * Serializable or writing fails.
     */
    private ArrayList<NotificationDataTeacher> notification = new ArrayList<>();

    public ArrayList<NotificationDataTeacher> getNotification() {
        return notification;
    }

    public void setNotification(ArrayList<NotificationDataTeacher> notification) {
        this.notification = notification;
    }
}
