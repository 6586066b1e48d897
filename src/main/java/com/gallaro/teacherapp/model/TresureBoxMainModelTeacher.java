/*
 * Pairs a String status with a list of TresureBoxDataModelTeacher entries, initialised empty
 * rather than null.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class TresureBoxMainModelTeacher {
    private String status;
    private List<TresureBoxDataModelTeacher> data = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<TresureBoxDataModelTeacher> getData() {
        return data;
    }
}
