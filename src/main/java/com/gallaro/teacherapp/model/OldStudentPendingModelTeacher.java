/*
 * Parcelable type that carries no data: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so a round trip just yields a new empty instance.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OldStudentPendingModelTeacher implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * The only declared constructor is protected, so code outside this package and its subclasses
     * gets instances through CREATOR.
     */
    protected OldStudentPendingModelTeacher(Parcel in) {
    }

    public static final Creator<OldStudentPendingModelTeacher> CREATOR = new Creator<OldStudentPendingModelTeacher>() {
        @Override
        public OldStudentPendingModelTeacher createFromParcel(Parcel source) {
            return new OldStudentPendingModelTeacher(source);
        }

        @Override
        public OldStudentPendingModelTeacher[] newArray(int size) {
            return new OldStudentPendingModelTeacher[size];
        }
    };
}
