/*
 * Wraps the datesheet list, which starts empty; the getter hands back the list itself.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class DateSheetResponseModelTeacher {
    private ArrayList<DateSheetdataTeacher> datesheet = new ArrayList<>();

    public ArrayList<DateSheetdataTeacher> getDatesheet() {
        return datesheet;
    }
}
