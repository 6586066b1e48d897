/*
 * Wraps one question string and passes it between Android components as a Parcelable, writing and
 * reading the single field symmetrically.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionDataTeacher implements Parcelable {
    private String question;

    public QuestionDataTeacher() {
    }

    public String getQuestion() {
        return question;
    }

    /**
     * Reads exactly the one string that writeToParcel writes; a null question travels as null and
     * comes back as null.
     */
    protected QuestionDataTeacher(Parcel in) {
        question = in.readString();
    }

    /**
     * Used by the platform to rebuild instances and arrays of them from a Parcel.
     */
    public static final Creator<QuestionDataTeacher> CREATOR = new Creator<QuestionDataTeacher>() {
        @Override
        public QuestionDataTeacher createFromParcel(Parcel in) {
            return new QuestionDataTeacher(in);
        }

        @Override
        public QuestionDataTeacher[] newArray(int size) {
            return new QuestionDataTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
    }
}
