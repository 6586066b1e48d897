/*
 * Holds academy profile details as plain strings, with getters, setters and Parcelable support.
 * The strings cover identifiers, name, email, address, latitude, longitude, a start value, an
 * image reference and a teacher id. writeToParcel writes the ten strings in one fixed order, and
 * the Parcel constructor reads them back in that same order. CREATOR hooks that constructor into
 * Android's unparceling.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NonAcademicBasicInfoModelTeacher implements Parcelable {
    /**
     * These fields are package-private, so other classes in this package can read or change them
     * without the setters. Latitude and longitude stay strings, so no number parsing happens here,
     * and any text passes through unchanged.
     */
    String academy_id, academy_name, academy_email, academy_address, latitude, longitude, activity_id, since, profile_img, teacher_id;

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    /**
     * All ten fields start null.
     */
    public NonAcademicBasicInfoModelTeacher() {
    }

    public String getSince() {
        return since;
    }

    public void setSince(String since) {
        this.since = since;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getAcademy_id() {
        return academy_id;
    }

    public void setAcademy_id(String academy_id) {
        this.academy_id = academy_id;
    }

    public String getAcademy_name() {
        return academy_name;
    }

    public void setAcademy_name(String academy_name) {
        this.academy_name = academy_name;
    }

    public String getAcademy_email() {
        return academy_email;
    }

    public void setAcademy_email(String academy_email) {
        this.academy_email = academy_email;
    }

    public String getAcademy_address() {
        return academy_address;
    }

    public void setAcademy_address(String academy_address) {
        this.academy_address = academy_address;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten writes in all. The constructor's ten reads must follow this exact sequence, so a new
        // field has to go in at the same position in both.
        dest.writeString(academy_id);
        dest.writeString(academy_name);
        dest.writeString(academy_email);
        dest.writeString(academy_address);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(activity_id);
        dest.writeString(since);
        dest.writeString(profile_img);
        dest.writeString(teacher_id);
    }

    /**
     * This constructor sits after writeToParcel in the file but reads in the same order it writes,
     * from academy_id through teacher_id.
     */
    protected NonAcademicBasicInfoModelTeacher(Parcel in) {
        academy_id = in.readString();
        academy_name = in.readString();
        academy_email = in.readString();
        academy_address = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        activity_id = in.readString();
        since = in.readString();
        profile_img = in.readString();
        teacher_id = in.readString();
    }

    public static final Creator<NonAcademicBasicInfoModelTeacher> CREATOR = new Creator<NonAcademicBasicInfoModelTeacher>() {
        @Override
        public NonAcademicBasicInfoModelTeacher createFromParcel(Parcel in) {
            return new NonAcademicBasicInfoModelTeacher(in);
        }

        @Override
        public NonAcademicBasicInfoModelTeacher[] newArray(int size) {
            return new NonAcademicBasicInfoModelTeacher[size];
        }
    };
}
