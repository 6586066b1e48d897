/*
 * Response holder with a status string and a list of query entries. The list starts empty, so a
 * fresh instance returns an empty list and not null.
 */
package com.gallaro.model;

import java.util.ArrayList;
import java.util.List;

public class MainResponseQueryModel {
    private String status;
    private List<QueryDataModel> query_List = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<QueryDataModel> getQuery_List() {
        return query_List;
    }
}
