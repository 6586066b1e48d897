/*
 * Holds a coach's days and timing as two read-only strings and makes them parcelable for passing
 * between Android components.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CoachesDaysModel implements Parcelable {
    private String days;
    private String timing;

    /**
     * Leaves both fields null; within this class values are assigned only by the Parcel
     * constructor.
     */
    public CoachesDaysModel() {
    }

    public String getDays() {
        return days;
    }

    public String getTiming() {
        return timing;
    }

    /**
     * Reads days then timing, the order writeToParcel writes them.
     */
    protected CoachesDaysModel(Parcel in) {
        days = in.readString();
        timing = in.readString();
    }

    public static final Creator<CoachesDaysModel> CREATOR = new Creator<CoachesDaysModel>() {
        @Override
        public CoachesDaysModel createFromParcel(Parcel in) {
            return new CoachesDaysModel(in);
        }

        @Override
        public CoachesDaysModel[] newArray(int size) {
            return new CoachesDaysModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(days);
        dest.writeString(timing);
    }
}
