/*
 * Wraps a list of StoriesDataTeacher entries held in msg, initialised empty rather than null.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class StoriesResponseModelTeacher {
    private ArrayList<StoriesDataTeacher> msg = new ArrayList<>();

    public ArrayList<StoriesDataTeacher> getMsg() {
        return msg;
    }
}
