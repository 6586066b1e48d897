/*
 * Serializable holder for a list of BatchStudentsModelTeacher items in the field student, which
 * starts empty until setStudent replaces it.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BatchStudentResponseTeacher implements Serializable {

    private ArrayList<BatchStudentsModelTeacher> student = new ArrayList<>();

    public ArrayList<BatchStudentsModelTeacher> getStudent() {
        return student;
    }

    public void setStudent(ArrayList<BatchStudentsModelTeacher> student) {
        this.student = student;
    }
}
