/*
 * Read-only record of a student's first name and profile picture that can be parceled between
 * Android components.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveStudentModel implements Parcelable {
    private String first_name;
    private String profile_pic;

    public LiveStudentModel() {
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    /**
     * Reads first_name before profile_pic, the same order writeToParcel uses. Either one comes
     * back null if null was written.
     */
    protected LiveStudentModel(Parcel in) {
        first_name = in.readString();
        profile_pic = in.readString();
    }

    public static final Creator<LiveStudentModel> CREATOR = new Creator<LiveStudentModel>() {
        @Override
        public LiveStudentModel createFromParcel(Parcel in) {
            return new LiveStudentModel(in);
        }

        @Override
        public LiveStudentModel[] newArray(int size) {
            return new LiveStudentModel[size];
        }
    };

    /**
     * Zero means no file descriptors are in the flattened form.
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
