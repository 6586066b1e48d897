/*
 * Holds seven string fields with getters and setters and makes them Parcelable. writeToParcel
 * writes id, teacher_id, first_name, year, achiever, class_id and profile_img in that order, and
 * the Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StarAchieverModel implements Parcelable {
    private String id;

    private String teacher_id;

    private String first_name;
    /**
     * year is kept as a string like the other fields; this class does no parsing or range check on
     * it.
     */
    private String year;
    private String achiever;
    private String class_id;
    private String profile_img;

    public StarAchieverModel() {
    }

    /**
     * Any change to this sequence must be made the same way in writeToParcel. Swapping two reads
     * silently exchanges values, for example first_name would get year's string.
     */
    protected StarAchieverModel(Parcel in) {
        this.id = in.readString();
        this.teacher_id = in.readString();
        this.first_name = in.readString();
        this.year = in.readString();
        this.achiever = in.readString();
        this.class_id = in.readString();
        this.profile_img = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getAchiever() {
        return achiever;
    }

    public void setAchiever(String achiever) {
        this.achiever = achiever;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.teacher_id);
        dest.writeString(this.first_name);
        dest.writeString(this.year);
        dest.writeString(this.achiever);
        dest.writeString(this.class_id);
        dest.writeString(this.profile_img);
    }

    /**
     * Android looks up this field by the name CREATOR when unparceling, so it must stay public,
     * static, final and keep that name.
     */
    public static final Creator<StarAchieverModel> CREATOR = new Creator<StarAchieverModel>() {
        @Override
        public StarAchieverModel createFromParcel(Parcel source) {
            return new StarAchieverModel(source);
        }

        @Override
        public StarAchieverModel[] newArray(int size) {
            return new StarAchieverModel[size];
        }
    };
}
