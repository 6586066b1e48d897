/*
 * Parcelable type with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so each trip through a Parcel yields a new empty instance.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherQuestionModelTeacher implements Parcelable {

    public TeacherQuestionModelTeacher() {
    }

    protected TeacherQuestionModelTeacher(Parcel in) {
    }

    /**
     * Lets the platform rebuild instances and typed arrays of this type.
     */
    public static final Creator<TeacherQuestionModelTeacher> CREATOR = new Creator<TeacherQuestionModelTeacher>() {
        @Override
        public TeacherQuestionModelTeacher createFromParcel(Parcel in) {
            return new TeacherQuestionModelTeacher(in);
        }

        @Override
        public TeacherQuestionModelTeacher[] newArray(int size) {
            return new TeacherQuestionModelTeacher[size];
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
