package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes nothing and reads nothing, so an instance carries no state across a Parcel.
 */
public class NewStudentPendingModelTeacher implements Parcelable {
    protected NewStudentPendingModelTeacher(Parcel in) {
    }

    /**
     * This CREATOR builds OldStudentPendingModelTeacher objects, not instances of this class.
     */
    public static final Creator<OldStudentPendingModelTeacher> CREATOR = new Creator<OldStudentPendingModelTeacher>() {
        @Override
        public OldStudentPendingModelTeacher createFromParcel(Parcel in) {
            return new OldStudentPendingModelTeacher(in);
        }

        @Override
        public OldStudentPendingModelTeacher[] newArray(int size) {
            return new OldStudentPendingModelTeacher[size];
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
