/*
 * Serializable holder for one list of FeesManagementModelTeacher entries. The list starts empty
 * rather than null, so getFeemanagement returns a list until the setter replaces it.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeesListingResponseModelTeacher implements Serializable {
    private List<FeesManagementModelTeacher> feemanagement = new ArrayList<>();

    public List<FeesManagementModelTeacher> getFeemanagement() {
        return feemanagement;
    }

    public void setFeemanagement(List<FeesManagementModelTeacher> feemanagement) {
        this.feemanagement = feemanagement;
    }
}
