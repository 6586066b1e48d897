/*
 * Pairs a status string with a student_info list of QuizAttemptedStudentData entries that starts
 * empty rather than null.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class MainResponseStudentData {
    private String status;
    private List<QuizAttemptedStudentData> student_info = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<QuizAttemptedStudentData> getStudent_info() {
        return student_info;
    }
}
