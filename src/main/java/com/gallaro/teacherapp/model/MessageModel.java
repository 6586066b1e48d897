/*
 * Holds a student's first name, an is_new value, profile picture, address, last qualification,
 * date and student id, all strings read through getters. It is parcelable, with seven fields
 * written and read back in one fixed order.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageModel implements Parcelable {
    private String first_name;
    /**
     * is_new is a String, not a boolean, so callers must compare its text rather than test it
     * directly.
     */
    private String is_new;
    private String profile_pic;
    private String address;
    private String last_qualification;
    private String date;
    private String student_id;

    public MessageModel() {
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getIs_new() {
        return is_new;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getAddress() {
        return address;
    }

    public String getLast_qualification() {
        return last_qualification;
    }

    public String getDate() {
        return date;
    }

    public String getStudent_id() {
        return student_id;
    }

    /**
     * Seven readString calls that mirror writeToParcel. Nothing in the Parcel names the fields, so
     * adding a field on only one side would shift every value after it.
     */
    protected MessageModel(Parcel in) {
        first_name = in.readString();
        is_new = in.readString();
        profile_pic = in.readString();
        address = in.readString();
        last_qualification = in.readString();
        date = in.readString();
        student_id = in.readString();
    }

    public static final Creator<MessageModel> CREATOR = new Creator<MessageModel>() {
        @Override
        public MessageModel createFromParcel(Parcel in) {
            return new MessageModel(in);
        }

        @Override
        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }
    };

    /**
     * Zero means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first_name);
        dest.writeString(is_new);
        dest.writeString(profile_pic);
        dest.writeString(address);
        dest.writeString(last_qualification);
        dest.writeString(date);
        dest.writeString(student_id);
    }
}
