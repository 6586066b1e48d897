/*
 * Parcelable type with no fields. Parcelling writes nothing and rebuilding reads nothing, so every
 * copy is a new empty instance.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecentTeacherModel implements Parcelable {

    public RecentTeacherModel() {
    }

    protected RecentTeacherModel(Parcel in) {
    }

    public static final Creator<RecentTeacherModel> CREATOR = new Creator<RecentTeacherModel>() {
        @Override
        public RecentTeacherModel createFromParcel(Parcel in) {
            return new RecentTeacherModel(in);
        }

        @Override
        public RecentTeacherModel[] newArray(int size) {
            return new RecentTeacherModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, to match the Parcel constructor, which reads nothing. Any added field must
     * be written here and read there in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
