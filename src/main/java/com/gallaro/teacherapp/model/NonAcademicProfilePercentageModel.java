/*
 * Wraps a status string and one NonAcademicProfilePercentageData object so both travel as a single
 * Parcel. The status is written first and the nested object second, and the Parcel constructor
 * reads them in that same order.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NonAcademicProfilePercentageModel implements Parcelable {
    private String status;
    private NonAcademicProfilePercentageData pie_chart;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public NonAcademicProfilePercentageData getPie_chart() {
        return pie_chart;
    }

    public void setPie_chart(NonAcademicProfilePercentageData pie_chart) {
        this.pie_chart = pie_chart;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        // writeParcelable records the nested object's class name before its data, and writes a
        // null marker when pie_chart is null, so a missing value comes back as null.
        dest.writeParcelable(this.pie_chart, flags);
    }

    public NonAcademicProfilePercentageModel() {
    }

    protected NonAcademicProfilePercentageModel(Parcel in) {
        this.status = in.readString();
        // The class loader lets readParcelable resolve the recorded class name to
        // NonAcademicProfilePercentageData and its CREATOR.
        this.pie_chart = in.readParcelable(NonAcademicProfilePercentageData.class.getClassLoader());
    }

    public static final Creator<NonAcademicProfilePercentageModel> CREATOR = new Creator<NonAcademicProfilePercentageModel>() {
        @Override
        public NonAcademicProfilePercentageModel createFromParcel(Parcel source) {
            return new NonAcademicProfilePercentageModel(source);
        }

        @Override
        public NonAcademicProfilePercentageModel[] newArray(int size) {
            return new NonAcademicProfilePercentageModel[size];
        }
    };
}
