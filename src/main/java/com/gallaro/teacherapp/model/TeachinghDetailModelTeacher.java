/*
 * Parcelable type with no fields: the Parcel constructor reads nothing and writeToParcel writes
 * nothing, so unparcelling always gives a new empty instance.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TeachinghDetailModelTeacher implements Parcelable {

    public TeachinghDetailModelTeacher() {
    }

    protected TeachinghDetailModelTeacher(Parcel in) {
    }

    /**
     * Lets the platform rebuild instances and typed arrays of this type.
     */
    public static final Creator<TeachinghDetailModelTeacher> CREATOR = new Creator<TeachinghDetailModelTeacher>() {
        @Override
        public TeachinghDetailModelTeacher createFromParcel(Parcel in) {
            return new TeachinghDetailModelTeacher(in);
        }

        @Override
        public TeachinghDetailModelTeacher[] newArray(int size) {
            return new TeachinghDetailModelTeacher[size];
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
