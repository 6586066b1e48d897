/*
 * Wraps an int status, a message and a list of TeacherHeaderData entries. The list starts empty,
 * so getGet_user_info returns an empty list rather than null until it is filled.
 */
package com.gallaro.model;

import java.util.ArrayList;
import java.util.List;

public class TeacherDataMainModel {
    private int status;
    private List<TeacherHeaderData> get_user_info = new ArrayList<>();
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<TeacherHeaderData> getGet_user_info() {
        return get_user_info;
    }

    public String getMsg() {
        return msg;
    }
}
