/*
 * A plain id and qualification-name pair, made Serializable so instances can be passed whole; it
 * has no parcel code and no logic.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;

public class QualificationListTeacher implements Serializable {

    private String id;
    private String qualification_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQualification_name() {
        return qualification_name;
    }

    public void setQualification_name(String qualification_name) {
        this.qualification_name = qualification_name;
    }
}
