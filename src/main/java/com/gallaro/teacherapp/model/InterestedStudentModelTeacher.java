/*
 * Read-only record of a student's first name, number and profile picture, with no setters or
 * constructor arguments.
 */
package com.gallaro.teacherapp.model;

public class InterestedStudentModelTeacher {
    private String first_name;
    private String student_number;
    private String profile_pic;

    public String getFirst_name() {
        return first_name;
    }

    public String getStudent_number() {
        return student_number;
    }

    public String getProfile_pic() {
        return profile_pic;
    }
}
