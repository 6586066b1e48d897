/*
 * Holds a list of program batch entries that starts empty rather than null.
 */
package com.gallaro.model;

import java.util.ArrayList;
import java.util.List;

public class ProgrammListMainModel {
    private List<ProgramBatchListModel> ims_batch_details = new ArrayList<>();

    public List<ProgramBatchListModel> getIms_batch_details() {
        return ims_batch_details;
    }
}
