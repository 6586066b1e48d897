/*
 * Carries a status string and a list of HomeTutorPreffredLocationData entries through a Parcel,
 * writing the status first and then the list.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeTutorLocationResponse implements Parcelable {
    /**
     * Empty for a fresh object so the getter returns a list. Unparceling replaces it, and it
     * becomes null if null was written.
     */
    private List<HomeTutorPreffredLocationData> preferredLocations = new ArrayList<>();
    private String status;

    public HomeTutorLocationResponse() {

    }

    /**
     * Reads the status before the list even though the list field is declared first. Parcel order
     * comes from writeToParcel, not from declaration order, so the two methods must change
     * together.
     */
    protected HomeTutorLocationResponse(Parcel in) {
        status = in.readString();
        preferredLocations = in.createTypedArrayList(HomeTutorPreffredLocationData.CREATOR);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<HomeTutorPreffredLocationData> getPreferredLocations() {
        return preferredLocations;
    }

    public void setPreferredLocations(List<HomeTutorPreffredLocationData> preferredLocations) {
        this.preferredLocations = preferredLocations;
    }

    public static final Creator<HomeTutorLocationResponse> CREATOR = new Creator<HomeTutorLocationResponse>() {
        @Override
        public HomeTutorLocationResponse createFromParcel(Parcel in) {
            return new HomeTutorLocationResponse(in);
        }

        @Override
        public HomeTutorLocationResponse[] newArray(int size) {
            return new HomeTutorLocationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        parcel.writeTypedList(preferredLocations);
    }
}
