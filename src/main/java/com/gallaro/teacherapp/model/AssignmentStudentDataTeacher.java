/*
 * Read-only pair of a first name and a profile picture value; no method here assigns them.
 */
package com.gallaro.teacherapp.model;

public class AssignmentStudentDataTeacher {
    private String first_name;
    private String profile_pic;

    public String getFirst_name() {
        return first_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }
}
