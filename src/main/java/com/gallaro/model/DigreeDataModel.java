/*
 * Wraps a single degree name so it can be sent through a Parcel. writeToParcel and the Parcel
 * constructor each handle just that one string, and CREATOR rebuilds instances from it.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DigreeDataModel implements Parcelable {

    private String degree_name;

    public String getDegree_name() {
        return degree_name;
    }

    public void setDegree_name(String degree_name) {
        this.degree_name = degree_name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.degree_name);
    }

    public DigreeDataModel() {
    }

    protected DigreeDataModel(Parcel in) {
        // A null degree_name round-trips as null, since writeString and readString both accept
        // null.
        this.degree_name = in.readString();
    }

    public static final Parcelable.Creator<DigreeDataModel> CREATOR = new Parcelable.Creator<DigreeDataModel>() {
        @Override
        public DigreeDataModel createFromParcel(Parcel source) {
            return new DigreeDataModel(source);
        }

        @Override
        public DigreeDataModel[] newArray(int size) {
            return new DigreeDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
