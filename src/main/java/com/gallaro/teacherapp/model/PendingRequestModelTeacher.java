/*
 * Wraps a list of PendingRequestTeacher entries in batch_info, initialised empty rather than null.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class PendingRequestModelTeacher {
    private ArrayList<PendingRequestTeacher> batch_info = new ArrayList<>();

    public ArrayList<PendingRequestTeacher> getBatch_info() {
        return batch_info;
    }
}
