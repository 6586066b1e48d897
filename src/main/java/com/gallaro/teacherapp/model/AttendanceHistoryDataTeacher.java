/*
 * Read-only record of a first name, a status and a profile picture value, with no setter or
 * constructor here that assigns them.
 */
package com.gallaro.teacherapp.model;

public class AttendanceHistoryDataTeacher {
    private String first_name;
    private String status;
    private String profile_pic;

    public String getFirst_name() {
        return first_name;
    }

    public String getStatus() {
        return status;
    }

    public String getProfile_pic() {
        return profile_pic;
    }
}
