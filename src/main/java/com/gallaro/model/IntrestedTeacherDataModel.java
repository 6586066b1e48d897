/*
 * Carries one interested teacher's details as nine strings: id, profile image, name, mobile,
 * experience, rating, address, date and role. The object is read through getters and moved between
 * Android components as a Parcelable. Rating and experience are plain text here, so any numeric
 * parsing happens wherever the caller uses them. writeToParcel and the Parcel constructor share
 * one fixed field order, and any new field has to be added to both at the same position.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IntrestedTeacherDataModel implements Parcelable {
    private String teacher_id;
    private String profile_img;
    private String name;
    private String mobile;
    private String total_experience;
    private String rating;
    private String address;
    private String date;
    private String user_role;

    /**
     * Leaves every field null; nothing in this class fills them afterwards, since it has no
     * setters.
     */
    public IntrestedTeacherDataModel() {
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTotal_experience() {
        return total_experience;
    }

    public String getRating() {
        return rating;
    }

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public String getUser_role() {
        return user_role;
    }

    /**
     * Restores the nine strings in the order writeToParcel writes them, teacher_id first and
     * user_role last. A mismatch shifts every later field rather than raising an error.
     */
    protected IntrestedTeacherDataModel(Parcel in) {
        teacher_id = in.readString();
        profile_img = in.readString();
        name = in.readString();
        mobile = in.readString();
        total_experience = in.readString();
        rating = in.readString();
        address = in.readString();
        date = in.readString();
        user_role = in.readString();
    }

    public static final Creator<IntrestedTeacherDataModel> CREATOR = new Creator<IntrestedTeacherDataModel>() {
        @Override
        public IntrestedTeacherDataModel createFromParcel(Parcel in) {
            return new IntrestedTeacherDataModel(in);
        }

        @Override
        public IntrestedTeacherDataModel[] newArray(int size) {
            return new IntrestedTeacherDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teacher_id);
        dest.writeString(profile_img);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(total_experience);
        dest.writeString(rating);
        dest.writeString(address);
        dest.writeString(date);
        dest.writeString(user_role);
    }
}
