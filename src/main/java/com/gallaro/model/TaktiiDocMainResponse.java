/*
 * Wraps a status string and a list of TaktiiDocData documents. The list starts empty rather than
 * null when nothing fills it.
 */
package com.gallaro.model;

import java.util.ArrayList;
import java.util.List;

public class TaktiiDocMainResponse {
    private String status;
    private List<TaktiiDocData> d_list = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<TaktiiDocData> getD_list() {
        return d_list;
    }
}
