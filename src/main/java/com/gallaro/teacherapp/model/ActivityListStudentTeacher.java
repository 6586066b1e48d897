/*
 * Carries one student entry of an activity list (name, picture, student id and batch id) as
 * read-only strings that can be passed in a Parcel.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityListStudentTeacher implements Parcelable {
    private String student_name;
    private String profile_pic;
    private String student_id;
    private String batch_id;

    public ActivityListStudentTeacher() {
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getBatch_id() {
        return batch_id;
    }

    /**
     * The field order must match writeToParcel: name, picture, student id, then batch id.
     */
    protected ActivityListStudentTeacher(Parcel in) {
        student_name = in.readString();
        profile_pic = in.readString();
        student_id = in.readString();
        batch_id = in.readString();
    }

    /**
     * Used by the platform to rebuild single entries and arrays from a parcel.
     */
    public static final Creator<ActivityListStudentTeacher> CREATOR = new Creator<ActivityListStudentTeacher>() {
        @Override
        public ActivityListStudentTeacher createFromParcel(Parcel in) {
            return new ActivityListStudentTeacher(in);
        }

        @Override
        public ActivityListStudentTeacher[] newArray(int size) {
            return new ActivityListStudentTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(student_name);
        dest.writeString(profile_pic);
        dest.writeString(student_id);
        dest.writeString(batch_id);
    }
}
