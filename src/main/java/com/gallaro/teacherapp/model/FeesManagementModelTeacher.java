/*
 * Holds one student's fee entry for a batch: ids, first name, batch name, amount, due amount and
 * profile picture. All fields are read-only, with no setters or constructor arguments.
 */
package com.gallaro.teacherapp.model;

public class FeesManagementModelTeacher {
    private String id;
    private String batch_id;
    private String first_name;
    private String batch_name;
    /**
     * Both amounts are strings, so callers must parse them before doing arithmetic.
     */
    private String due_amount;
    private String amount;
    private String profile_pic;

    public String getId() {
        return id;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getBatch_name() {
        return batch_name;
    }

    public String getDue_amount() {
        return due_amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getProfile_pic() {
        return profile_pic;
    }
}
