/*
 * Pairs a status string with a quiz list of MultipleQuestionsModelTeacher entries that starts
 * empty rather than null.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class MainModeLQuizResponse {
    private String status;
    private List<MultipleQuestionsModelTeacher> quiz_list = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<MultipleQuestionsModelTeacher> getQuiz_list() {
        return quiz_list;
    }
}
