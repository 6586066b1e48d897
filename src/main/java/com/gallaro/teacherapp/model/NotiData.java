/*
 * Holds one notification record of seven string fields tied to a teacher, with a message, a review
 * flag, a module name, a status and a creation date, and passes it between components as a Parcel.
 * The no-arg constructor plus setters build it by hand, while the Parcel constructor, reached
 * through CREATOR, rebuilds it from the strings writeToParcel wrote.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotiData implements Parcelable {
    private String id;
    private String teacher_id;
    private String msg;
    /**
     * Kept as a String, not a boolean, so callers compare its text and must handle null.
     */
    private String is_review;
    private String module_name;
    private String status;
    private String created_date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getIs_review() {
        return is_review;
    }

    public void setIs_review(String is_review) {
        this.is_review = is_review;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here, id to created_date, is the Parcel layout the constructor reads back,
     * so both sides must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.teacher_id);
        dest.writeString(this.msg);
        dest.writeString(this.is_review);
        dest.writeString(this.module_name);
        dest.writeString(this.status);
        dest.writeString(this.created_date);
    }

    /**
     * Leaves all fields null until setters run.
     */
    public NotiData() {
    }

    /**
     * Reads strings in the write order; since every field is a String, a mismatch would not fail
     * but would put values in the wrong fields.
     */
    protected NotiData(Parcel in) {
        this.id = in.readString();
        this.teacher_id = in.readString();
        this.msg = in.readString();
        this.is_review = in.readString();
        this.module_name = in.readString();
        this.status = in.readString();
        this.created_date = in.readString();
    }

    /**
     * Framework entry point for rebuilding a NotiData, found by the name CREATOR.
     */
    public static final Creator<NotiData> CREATOR = new Creator<NotiData>() {
        @Override
        public NotiData createFromParcel(Parcel source) {
            return new NotiData(source);
        }

        @Override
        public NotiData[] newArray(int size) {
            return new NotiData[size];
        }
    };
}
