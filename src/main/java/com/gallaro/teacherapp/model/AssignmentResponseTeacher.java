/*
 * Holds a list of AssignmentDataTeacher items in the field teachersassigment, which starts empty.
 * The class is Serializable, so the whole list can be passed through Java serialization.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AssignmentResponseTeacher implements Serializable {

    private ArrayList<AssignmentDataTeacher> teachersassigment = new ArrayList<>();

    public ArrayList<AssignmentDataTeacher> getTeachersassigment() {
        return teachersassigment;
    }

    public void setTeachersassigment(ArrayList<AssignmentDataTeacher> teachersassigment) {
        this.teachersassigment = teachersassigment;
    }
}
