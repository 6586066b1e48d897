/*
 * Carries one attendance entry, a date and a status as text, and can be passed between Android
 * components as a Parcelable, which writes both strings and rebuilds them in the same order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AttandanceModel implements Parcelable {
    private String date;
    private String status;

    public AttandanceModel() {
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Reads date then status, the order writeToParcel writes them; swapping either side would put
     * each value into the other field.
     */
    protected AttandanceModel(Parcel in) {
        date = in.readString();
        status = in.readString();
    }

    public static final Creator<AttandanceModel> CREATOR = new Creator<AttandanceModel>() {
        @Override
        public AttandanceModel createFromParcel(Parcel in) {
            return new AttandanceModel(in);
        }

        @Override
        public AttandanceModel[] newArray(int size) {
            return new AttandanceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(status);
    }
}
