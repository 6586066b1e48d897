/*
 * Holds a status string and a list of AttandanceModel entries, and lets Android pass them through
 * a Parcel. The parcel constructor reads status and then the typed list in the same order that
 * writeToParcel writes them, so the two methods must change together.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AttandanceMainModel implements Parcelable {
    private String status;
    private List<AttandanceModel> data = new ArrayList<>() ;

    public AttandanceMainModel() {
    }

    protected AttandanceMainModel(Parcel in) {
        status = in.readString();
        // If writeTypedList was given a null list, createTypedArrayList returns null here, which
        // replaces the empty default.
        data = in.createTypedArrayList(AttandanceModel.CREATOR);
    }

    public static final Creator<AttandanceMainModel> CREATOR = new Creator<AttandanceMainModel>() {
        @Override
        public AttandanceMainModel createFromParcel(Parcel in) {
            return new AttandanceMainModel(in);
        }

        @Override
        public AttandanceMainModel[] newArray(int size) {
            return new AttandanceMainModel[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes show up in
     * this object.
     */
    public List<AttandanceModel> getData() {
        return data;
    }

    public void setData(List<AttandanceModel> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(data);
    }
}
