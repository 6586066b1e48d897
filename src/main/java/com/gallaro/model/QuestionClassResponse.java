/*
 * Response holder with a status and a list of class entries that starts empty rather than null.
 */
package com.gallaro.model;

import java.util.ArrayList;
import java.util.List;

public class QuestionClassResponse {
    private String status;
    private List<ClassListData> class_lists = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<ClassListData> getClass_lists() {
        return class_lists;
    }
}
