/*
 * Carries a coach's profile summary (name, activity, gender, profile image and experience) as text
 * and can travel through a Parcel. Values are read-only outside the class.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CochesData implements Parcelable {
    private String name;
    private String activity_name;
    private String gender;
    private String profile_img;
    private String experience;

    /**
     * Leaves all five fields null; within this class only the Parcel constructor assigns them.
     */
    public CochesData() {
    }

    public String getName() {
        return name;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getGender() {
        return gender;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public String getExperience() {
        return experience;
    }

    /**
     * Reads the five strings in the same order writeToParcel writes them; adding a field means
     * adding it at the same position in both methods.
     */
    protected CochesData(Parcel in) {
        name = in.readString();
        activity_name = in.readString();
        gender = in.readString();
        profile_img = in.readString();
        experience = in.readString();
    }

    public static final Creator<CochesData> CREATOR = new Creator<CochesData>() {
        @Override
        public CochesData createFromParcel(Parcel in) {
            return new CochesData(in);
        }

        @Override
        public CochesData[] newArray(int size) {
            return new CochesData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(activity_name);
        dest.writeString(gender);
        dest.writeString(profile_img);
        dest.writeString(experience);
    }
}
