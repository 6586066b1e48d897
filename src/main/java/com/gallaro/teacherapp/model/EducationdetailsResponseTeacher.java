/*
 * Wraps a list of education records that starts empty. Its getter, getGetAddEducationalDetailnew,
 * returns the list itself.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class EducationdetailsResponseTeacher {
    private ArrayList<EducationDetailTeacher> getAddEducationalDetailnew = new ArrayList<>();

    public ArrayList<EducationDetailTeacher> getGetAddEducationalDetailnew() {
        return getAddEducationalDetailnew;
    }
}
