/*
 * Carries a status string and a list of university entries, and lets Android pass them between
 * components as a Parcel. writeToParcel writes the status and then the typed list. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two methods
 * must change together.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GetUniversityModel implements Parcelable {


    /**
     * The read order must mirror writeToParcel. A list that was written as null comes back as null
     * rather than as an empty list.
     */
    protected GetUniversityModel(Parcel in) {
        status = in.readString();
        getviniversity = in.createTypedArrayList(UniversityData.CREATOR);
    }

    public static final Creator<GetUniversityModel> CREATOR = new Creator<GetUniversityModel>() {
        @Override
        public GetUniversityModel createFromParcel(Parcel in) {
            return new GetUniversityModel(in);
        }

        @Override
        public GetUniversityModel[] newArray(int size) {
            return new GetUniversityModel[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String status;

    public List<UniversityData> getGetviniversity() {
        return getviniversity;
    }

    public void setGetviniversity(List<UniversityData> getviniversity) {
        this.getviniversity = getviniversity;
    }

    private List<UniversityData> getviniversity = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(getviniversity);
    }
    public GetUniversityModel() {
    }
}
