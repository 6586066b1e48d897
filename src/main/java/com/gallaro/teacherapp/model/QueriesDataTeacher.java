/*
 * Read-only holder for one query entry: the sender's first and last name, mobile, title and
 * profile picture value, exposed through getters only.
 */
package com.gallaro.teacherapp.model;

public class QueriesDataTeacher {
    private String first_name;
    private String last_name;
    private String mobile;
    private String title;
    private String profile_pic;

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTitle() {
        return title;
    }

    public String getProfile_pic() {
        return profile_pic;
    }
}
