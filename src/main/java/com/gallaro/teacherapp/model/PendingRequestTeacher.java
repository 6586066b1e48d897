/*
 * Describes one pending student request tied to a batch, and can travel either by Java
 * serialization or through a Parcel. getId and setId are aliases over batch_id rather than a
 * separate field, so callers using either pair see the same value. The isClicked flag is carried
 * in both forms alongside the request data.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PendingRequestTeacher implements Serializable, Parcelable {

    private String title;
    private String batch_id;
    private String student_id;
    private String student_name;
    private String profile_pic;
    private String mobile_number;
    /**
     * A standalone flag unrelated to the other fields; it is changed only through setClicked and
     * survives parcelling as a single byte.
     */
    private boolean isClicked;

    public PendingRequestTeacher() {
    }

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns batch_id, so there is no separate id to keep in sync: setting either one changes the
     * value the other getter returns.
     */
    public String getId() {
        return batch_id;
    }

    public void setId(String id) {
        this.batch_id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.student_name);
        dest.writeString(this.title);
        dest.writeString(this.batch_id);
        dest.writeString(this.student_id);
        dest.writeString(this.profile_pic);
        // The flag is stored as byte 1 for true and 0 for false, between profile_pic and
        // mobile_number. The constructor must read it at that same position and treats any
        // non-zero byte as true.
        dest.writeByte(this.isClicked ? (byte) 1 : (byte) 0);
        dest.writeString(this.mobile_number);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel field by field. student_name comes first, not title, so the read order
     * must not follow the declaration order.
     */
    protected PendingRequestTeacher(Parcel in) {
        this.student_name = in.readString();
        this.title = in.readString();
        this.batch_id = in.readString();
        this.student_id = in.readString();
        this.profile_pic = in.readString();
        this.isClicked = in.readByte() != 0;
        this.mobile_number = in.readString();
    }

    public static final Parcelable.Creator<PendingRequestTeacher> CREATOR = new Parcelable.Creator<PendingRequestTeacher>() {
        @Override
        public PendingRequestTeacher createFromParcel(Parcel source) {
            return new PendingRequestTeacher(source);
        }

        @Override
        public PendingRequestTeacher[] newArray(int size) {
            return new PendingRequestTeacher[size];
        }
    };
}
