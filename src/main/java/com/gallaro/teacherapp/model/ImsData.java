package com.gallaro.teacherapp.model;

/**
 * Holds only the teacher id; it is not Parcelable, so it cannot be put in an Intent as is.
 */
public class ImsData  {
    String ims_teacher_id;

    public String getIms_teacher_id() {
        return ims_teacher_id;
    }

    public void setIms_teacher_id(String ims_teacher_id) {
        this.ims_teacher_id = ims_teacher_id;
    }
}
