/*
 * Response holder with a status, a student record, a class message and a list of activities. Only
 * the activity list has a default, an empty list; student_info stays null until it is set.
 */
package com.gallaro.model;

import java.util.ArrayList;
import java.util.List;

public class NewExploreResponse {
    private String status;
    private StudentModel student_info;
    private String class_msg;
    private List<ActivityDataModel> activity = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public StudentModel getStudent_info() {
        return student_info;
    }

    public String getClass_msg() {
        return class_msg;
    }

    public List<ActivityDataModel> getActivity() {
        return activity;
    }
}
