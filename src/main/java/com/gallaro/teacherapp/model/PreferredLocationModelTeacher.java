/*
 * Holds a teacher's base address, latitude and longitude kept as strings, a user role and a list
 * of HomeTutorPreffredLocationData entries. writeToParcel emits the five strings and then the
 * typed list. The protected Parcel constructor reads them back in the same sequence, rebuilding
 * entries through HomeTutorPreffredLocationData.CREATOR.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PreferredLocationModelTeacher implements Parcelable {

    private String teacher_id;
    private String address;
    /**
     * Coordinates are stored as text, so any numeric use requires the caller to parse them. Null
     * or non-numeric values pass through parcelling unchanged.
     */
    private String latitude;
    private String longitude;

    private String user_role;

    /**
     * Non-null on a fresh instance, but setPreferredLocations can store null, and a null list
     * round-trips as null.
     */
    private List<HomeTutorPreffredLocationData> preferredLocations = new ArrayList<>();

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public List<HomeTutorPreffredLocationData> getPreferredLocations() {
        return preferredLocations;
    }

    public void setPreferredLocations(List<HomeTutorPreffredLocationData> preferredLocations) {
        this.preferredLocations = preferredLocations;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public PreferredLocationModelTeacher() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.teacher_id);
        dest.writeString(this.address);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.user_role);
        // The list follows user_role in both the write and the read. Any field added must be
        // placed at the same point in both methods.
        dest.writeTypedList(this.preferredLocations);
    }

    protected PreferredLocationModelTeacher(Parcel in) {
        this.teacher_id = in.readString();
        this.address = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.user_role = in.readString();
        this.preferredLocations = in.createTypedArrayList(HomeTutorPreffredLocationData.CREATOR);
    }

    public static final Creator<PreferredLocationModelTeacher> CREATOR = new Creator<PreferredLocationModelTeacher>() {
        @Override
        public PreferredLocationModelTeacher createFromParcel(Parcel source) {
            return new PreferredLocationModelTeacher(source);
        }

        @Override
        public PreferredLocationModelTeacher[] newArray(int size) {
            return new PreferredLocationModelTeacher[size];
        }
    };
}
