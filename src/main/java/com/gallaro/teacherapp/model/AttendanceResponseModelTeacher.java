/*
 * Wraps a list of TeacherAttendanceModelTeacher entries so it can travel in a Parcel. It writes
 * the list with writeTypedList and reads it back through the element type's CREATOR. The list
 * starts empty, but a null passed to setAttendencebybatch survives the round trip as null, not as
 * an empty list.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AttendanceResponseModelTeacher implements Parcelable {
    private List<TeacherAttendanceModelTeacher> attendencebybatch = new ArrayList<>();

    protected AttendanceResponseModelTeacher(Parcel in) {
        // Reads with TeacherAttendanceModelTeacher.CREATOR, so every element written must be of
        // that class. The field has the same name as the one in AttendanceHistoryResponseTeacher
        // but holds a different element type.
        attendencebybatch = in.createTypedArrayList(TeacherAttendanceModelTeacher.CREATOR);
    }

    public AttendanceResponseModelTeacher() {

    }

    public static final Creator<AttendanceResponseModelTeacher> CREATOR = new Creator<AttendanceResponseModelTeacher>() {
        @Override
        public AttendanceResponseModelTeacher createFromParcel(Parcel in) {
            return new AttendanceResponseModelTeacher(in);
        }

        @Override
        public AttendanceResponseModelTeacher[] newArray(int size) {
            return new AttendanceResponseModelTeacher[size];
        }
    };

    public List<TeacherAttendanceModelTeacher> getAttendencebybatch() {
        return attendencebybatch;
    }

    public void setAttendencebybatch(List<TeacherAttendanceModelTeacher> attendencebybatch) {
        this.attendencebybatch = attendencebybatch;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(attendencebybatch);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
