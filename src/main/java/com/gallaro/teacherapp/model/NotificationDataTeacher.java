/*
 * Read-only holder for one notification's text, heading and creation value; nothing in this class
 * assigns the fields.
 */
package com.gallaro.teacherapp.model;

public class NotificationDataTeacher {
    private String notification;
    private String heading;
    private String created;

    public String getNotification() {
        return notification;
    }

    public String getHeading() {
        return heading;
    }

    public String getCreated() {
        return created;
    }
}
