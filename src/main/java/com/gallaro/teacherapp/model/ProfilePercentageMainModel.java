/*
 * Wraps a status string and one nested ProfilePercentageData so both travel together through a
 * Parcel.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfilePercentageMainModel implements Parcelable {

    private String status;
    private ProfilePercentageData pie_chart;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ProfilePercentageData getPie_chart() {
        return pie_chart;
    }

    public void setPie_chart(ProfilePercentageData pie_chart) {
        this.pie_chart = pie_chart;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        // writeParcelable records the nested object's class name before its data so the reader can
        // find its CREATOR. A null pie_chart is written as a null marker.
        dest.writeParcelable(this.pie_chart, flags);
    }

    public ProfilePercentageMainModel() {
    }

    protected ProfilePercentageMainModel(Parcel in) {
        this.status = in.readString();
        // Passing the class loader of ProfilePercentageData lets readParcelable resolve the
        // recorded class name. A null written earlier comes back as null.
        this.pie_chart = in.readParcelable(ProfilePercentageData.class.getClassLoader());
    }

    public static final Creator<ProfilePercentageMainModel> CREATOR = new Creator<ProfilePercentageMainModel>() {
        @Override
        public ProfilePercentageMainModel createFromParcel(Parcel source) {
            return new ProfilePercentageMainModel(source);
        }

        @Override
        public ProfilePercentageMainModel[] newArray(int size) {
            return new ProfilePercentageMainModel[size];
        }
    };
}
