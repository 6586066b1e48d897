/*
 * Wraps a list of question entries so it can be passed around as one Serializable object; the
 * constructor starts the list empty.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionResponseTeacher implements Serializable {

    private ArrayList<QuestionDataTeacher> teacherquestion;

    public QuestionResponseTeacher(){
        teacherquestion = new ArrayList<>();
    }

    public ArrayList<QuestionDataTeacher> getTeacherquestion() {
        return teacherquestion;
    }

    /**
     * Keeps the given list reference as is, including null.
     */
    public void setTeacherquestion(ArrayList<QuestionDataTeacher> teacherquestion) {
        this.teacherquestion = teacherquestion;
    }
}
