/*
 * Carries one student's name, view count and picture between Android components as a Parcelable,
 * with getters only.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentVisitModelTeacher implements Parcelable {
    private String first_name;
    /**
     * A count kept as a String, so comparing or summing views needs parsing first.
     */
    private String total_view;
    private String profile_pic;

    public StudentVisitModelTeacher() {
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getTotal_view() {
        return total_view;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    /**
     * Reads first_name, total_view and profile_pic in that order, matching writeToParcel; since
     * all three are strings, a reordering would not fail but would put values in the wrong fields.
     */
    protected StudentVisitModelTeacher(Parcel in) {
        first_name = in.readString();
        total_view = in.readString();
        profile_pic = in.readString();
    }

    public static final Creator<StudentVisitModelTeacher> CREATOR = new Creator<StudentVisitModelTeacher>() {
        @Override
        public StudentVisitModelTeacher createFromParcel(Parcel in) {
            return new StudentVisitModelTeacher(in);
        }

        @Override
        public StudentVisitModelTeacher[] newArray(int size) {
            return new StudentVisitModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first_name);
        dest.writeString(total_view);
        dest.writeString(profile_pic);
    }
}
