/*
 * Fee history row with a first and last name, batch name, a pay_free value, a created value and a
 * profile picture. The first five fields have getters and setters. profile_pic can only be set,
 * because no getter exists for it. All fields are strings, so this class neither parses nor
 * validates any amount or time.
 */
package com.gallaro.teacherapp.model;

public class FeeHistoryModelTeacher {
    private String first_name;
    private String last_name;
    private String batch_name;
    private String pay_free;
    private String created;
    private String profile_pic;

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getBatch_name() {
        return batch_name;
    }

    public void setBatch_name(String batch_name) {
        this.batch_name = batch_name;
    }

    public String getPay_free() {
        return pay_free;
    }

    public void setPay_free(String pay_free) {
        this.pay_free = pay_free;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }
}
