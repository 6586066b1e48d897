/*
 * Pairs a nullable Integer status with a list of RateDataTeacher entries that starts empty rather
 * than null.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class RateListMainModelTeacher {
    private Integer status;
    private List<RateDataTeacher> rate = new ArrayList<>();

    public Integer getStatus() {
        return status;
    }

    public List<RateDataTeacher> getRate() {
        return rate;
    }
}
