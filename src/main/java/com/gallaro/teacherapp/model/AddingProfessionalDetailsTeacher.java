/*
 * Collects one professional-details entry through setters: two int bounds, a role, fees, teacher,
 * class and subject ids and names, and a sub-topic. No getters are shown, so the values leave the
 * object through writeToParcel. The no-argument constructor leaves the strings null and the ints 0
 * until the setters run.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddingProfessionalDetailsTeacher implements Parcelable {
    /**
     * min and max are ints, so an unset bound is 0 rather than null.
     */
    private int min;
    private int max;
    private String user_role;
    private String fees;
    private String teacher_id;
    private String class_id;
    private String class_name;
    private String subject_id;
    private String subject_name;
    private String sub_topic;

    public AddingProfessionalDetailsTeacher() {
    }

    /**
     * The two ints go first in the parcel, written with writeInt, before the eight strings.
     */
    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setSub_topic(String sub_topic) {
        this.sub_topic = sub_topic;
    }

    /**
     * Reads the two ints and then the eight strings in writeToParcel's order; if min 3 and max 10
     * were written, the first two reads return 3 and 10.
     */
    protected AddingProfessionalDetailsTeacher(Parcel in) {
        min = in.readInt();
        max = in.readInt();
        user_role = in.readString();
        fees = in.readString();
        teacher_id = in.readString();
        class_id = in.readString();
        class_name = in.readString();
        subject_id = in.readString();
        subject_name = in.readString();
        sub_topic = in.readString();
    }

    /**
     * The platform uses CREATOR to rebuild entries and arrays of entries from a parcel.
     */
    public static final Creator<AddingProfessionalDetailsTeacher> CREATOR = new Creator<AddingProfessionalDetailsTeacher>() {
        @Override
        public AddingProfessionalDetailsTeacher createFromParcel(Parcel in) {
            return new AddingProfessionalDetailsTeacher(in);
        }

        @Override
        public AddingProfessionalDetailsTeacher[] newArray(int size) {
            return new AddingProfessionalDetailsTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(min);
        dest.writeInt(max);
        dest.writeString(user_role);
        dest.writeString(fees);
        dest.writeString(teacher_id);
        dest.writeString(class_id);
        dest.writeString(class_name);
        dest.writeString(subject_id);
        dest.writeString(subject_name);
        dest.writeString(sub_topic);
    }
}
