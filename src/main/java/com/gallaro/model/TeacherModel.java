/*
 * Holds a short teacher record as nine strings, covering identity, image, experience, topic,
 * location, a bookmark flag and rating, and moves it through an Android Parcel. writeToParcel and
 * the Parcel constructor share one string order in which longitude comes last, separated from
 * latitude. CREATOR routes incoming parcels to that constructor.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherModel implements Parcelable {
    private String teacher_id;
    private String first_name;
    private String profile_img;
    private String total_experience;

    /**
     * The bookmark state is a string, not a boolean; the class never interprets it, so any text or
     * null round-trips unchanged.
     */
    public String getIsbookmark() {
        return isbookmark;
    }

    public void setIsbookmark(String isbookmark) {
        this.isbookmark = isbookmark;
    }

    private String isbookmark;

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    private String rating;

    private String topic;
    /**
     * Coordinates are text, so any numeric use needs parsing by the caller.
     */
    private String latitude;
    private String longitude;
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

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getTotal_experience() {
        return total_experience;
    }

    public void setTotal_experience(String total_experience) {
        this.total_experience = total_experience;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Android looks this field up by name when it rebuilds a TeacherModel; createFromParcel calls
     * the protected constructor.
     */
    public static final Creator<TeacherModel> CREATOR = new Creator<TeacherModel>() {
        @Override
        public TeacherModel createFromParcel(Parcel in) {
            return new TeacherModel(in);
        }

        @Override
        public TeacherModel[] newArray(int size) {
            return new TeacherModel[size];
        }
    };

    public TeacherModel() {

    }


    /**
     * Writes nine strings in the order teacher_id, first_name, profile_img, total_experience,
     * topic, latitude, isbookmark, rating, longitude; the reader depends on this order, not on
     * declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.teacher_id);
        dest.writeString(this.first_name);
        dest.writeString(this.profile_img);
        dest.writeString(this.total_experience);
        dest.writeString(this.topic);
        dest.writeString(this.latitude);
        dest.writeString(this.isbookmark);
        dest.writeString(this.rating);
        dest.writeString(this.longitude);
    }

    /**
     * Mirrors the writer slot for slot; swapping isbookmark and rating on one side only would put
     * each value into the other field.
     */
    protected TeacherModel(Parcel in)
    {
        this.teacher_id = in.readString();
        this.first_name = in.readString();
        this.profile_img = in.readString();
        this.total_experience = in.readString();
        this.topic = in.readString();
        this.latitude = in.readString();
        this.isbookmark = in.readString();
        this.rating = in.readString();
        this.longitude = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
