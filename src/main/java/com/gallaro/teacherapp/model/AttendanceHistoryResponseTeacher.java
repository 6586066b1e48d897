/*
 * Serializable holder for one list of BatchStudentsModelTeacher items in the field
 * attendencebybatch, which starts empty until setAttendencebybatch replaces it.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttendanceHistoryResponseTeacher implements Serializable {

    private List<BatchStudentsModelTeacher> attendencebybatch = new ArrayList<>();

    public List<BatchStudentsModelTeacher> getAttendencebybatch() {
        return attendencebybatch;
    }

    public void setAttendencebybatch(List<BatchStudentsModelTeacher> attendencebybatch) {
        this.attendencebybatch = attendencebybatch;
    }
}
