/*
 * Wraps a status string and a list of languages.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class LanguageModelTeacher {
    private String status;
    /**
     * Starts empty, so getData is non-null unless the field is replaced.
     */
    private List<LanguageDataTeacher> data = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<LanguageDataTeacher> getData() {
        return data;
    }
}
