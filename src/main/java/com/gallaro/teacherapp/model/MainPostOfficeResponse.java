/*
 * Holds a status, a message and a list of PostOfficeData entries, read through getters. The list
 * starts empty rather than null.
 */
package com.gallaro.teacherapp.model;

import com.gallaro.model.PostOfficeData;
import java.util.ArrayList;
import java.util.List;

public class MainPostOfficeResponse {
    private String Status;
    private List<PostOfficeData> PostOffice = new ArrayList<>();
    private String Message;

    public String getStatus() {
        return Status;
    }

    public List<PostOfficeData> getPostOffice() {
        return PostOffice;
    }

    public String getMessage() {
        return Message;
    }
}
