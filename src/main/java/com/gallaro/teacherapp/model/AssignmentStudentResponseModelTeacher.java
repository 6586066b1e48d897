/*
 * Wraps a list of AssignmentStudentDataTeacher items that starts empty. getAssignmentmar and
 * setAssignmentmar read and replace the field assignment.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AssignmentStudentResponseModelTeacher implements Serializable {

    private ArrayList<AssignmentStudentDataTeacher> assignment = new ArrayList<>();

    public ArrayList<AssignmentStudentDataTeacher> getAssignmentmar() {
        return assignment;
    }

    public void setAssignmentmar(ArrayList<AssignmentStudentDataTeacher> assignment) {
        this.assignment = assignment;
    }
}
