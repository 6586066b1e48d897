/*
 * Read-only holder for a subscription message and the user's status, both kept as strings.
 */
package com.gallaro.teacherapp.model;

public class TeacherSubscriptionResponse {
    private String subscription_text;
    private String user_status;

    public String getSubscription_text() {
        return subscription_text;
    }

    public String getUser_status() {
        return user_status;
    }
}
