/*
 * Response holder with a status, a message and a list of non-academic activities. The list starts
 * empty, so callers can iterate without a null check unless the field is replaced.
 */
package com.gallaro.model;

import java.util.ArrayList;
import java.util.List;

public class MyActivitesMainResponse {
    private String status;
    private List<NonAcdemicActivity> actvities = new ArrayList<>();
    private String msg;

    public String getStatus() {
        return status;
    }

    public List<NonAcdemicActivity> getActvities() {
        return actvities;
    }

    public String getMsg() {
        return msg;
    }
}
