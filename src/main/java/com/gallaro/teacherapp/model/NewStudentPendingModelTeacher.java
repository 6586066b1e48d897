/*
 * A Parcelable type that carries no fields. writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so an instance comes through a round trip only as an empty object.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewStudentPendingModelTeacher implements Parcelable {
    /**
     * This is the only constructor and it is protected, so code outside the package and its
     * subclasses gets instances through CREATOR.
     */
    protected NewStudentPendingModelTeacher(Parcel in) {
    }

    /**
     * This CREATOR builds NewStudentPendingModelTeacher objects.
     */
    public static final Creator<NewStudentPendingModelTeacher> CREATOR = new Creator<NewStudentPendingModelTeacher>() {
        @Override
        public NewStudentPendingModelTeacher createFromParcel(Parcel in) {
            return new NewStudentPendingModelTeacher(in);
        }

        @Override
        public NewStudentPendingModelTeacher[] newArray(int size) {
            return new NewStudentPendingModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
