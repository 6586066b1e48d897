/*
 * Wraps a list of ActiveStudentDataTeacher entries in activeStudents so it can be passed in a
 * Parcel. writeToParcel writes the list with writeTypedList, and the Parcel constructor rebuilds
 * it through ActiveStudentDataTeacher.CREATOR, so the element class must stay parcelable with a
 * matching CREATOR. The list starts empty, but a null set through setActiveStudents comes back as
 * null.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BatchStudentDataTeacher implements Parcelable {
    private List<ActiveStudentDataTeacher> activeStudents = new ArrayList<>();

    public BatchStudentDataTeacher() {

    }

    protected BatchStudentDataTeacher(Parcel in) {
        activeStudents = in.createTypedArrayList(ActiveStudentDataTeacher.CREATOR);
    }

    public static final Creator<BatchStudentDataTeacher> CREATOR = new Creator<BatchStudentDataTeacher>() {
        @Override
        public BatchStudentDataTeacher createFromParcel(Parcel in) {
            return new BatchStudentDataTeacher(in);
        }

        @Override
        public BatchStudentDataTeacher[] newArray(int size) {
            return new BatchStudentDataTeacher[size];
        }
    };

    public List<ActiveStudentDataTeacher> getActiveStudents() {
        return activeStudents;
    }

    public void setActiveStudents(List<ActiveStudentDataTeacher> activeStudents) {
        this.activeStudents = activeStudents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(activeStudents);
    }
}
