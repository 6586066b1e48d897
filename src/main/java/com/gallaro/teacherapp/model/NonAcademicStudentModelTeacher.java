/*
 * Carries a student's name and picture value between Android components as a Parcelable, writing
 * and reading the two strings in the same fixed order.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NonAcademicStudentModelTeacher implements Parcelable {
    private String first_name;
    private String profile_pic;

    public NonAcademicStudentModelTeacher() {
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    /**
     * Reads first_name then profile_pic, mirroring writeToParcel; swapping either side would swap
     * the two values on the receiving end.
     */
    protected NonAcademicStudentModelTeacher(Parcel in) {
        first_name = in.readString();
        profile_pic = in.readString();
    }

    public static final Creator<NonAcademicStudentModelTeacher> CREATOR = new Creator<NonAcademicStudentModelTeacher>() {
        @Override
        public NonAcademicStudentModelTeacher createFromParcel(Parcel in) {
            return new NonAcademicStudentModelTeacher(in);
        }

        @Override
        public NonAcademicStudentModelTeacher[] newArray(int size) {
            return new NonAcademicStudentModelTeacher[size];
        }
    };

    /**
     * Zero, because only strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first_name);
        dest.writeString(profile_pic);
    }
}
