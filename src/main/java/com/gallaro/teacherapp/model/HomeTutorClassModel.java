/*
 * Wraps a list of FessClassAmountData entries and a status string and moves them through a Parcel.
 * The list is written before the status, and the constructor reads them in that same order.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeTutorClassModel implements Parcelable {
    /**
     * Empty for a fresh object; after unparceling, it holds whatever list was written, or null if
     * null was written.
     */
    private List<FessClassAmountData> classes= new ArrayList<>();
    private String status;

    public HomeTutorClassModel() {

    }

    protected HomeTutorClassModel(Parcel in) {
        classes = in.createTypedArrayList(FessClassAmountData.CREATOR);
        status = in.readString();
    }

    public static final Creator<HomeTutorClassModel> CREATOR = new Creator<HomeTutorClassModel>() {
        @Override
        public HomeTutorClassModel createFromParcel(Parcel in) {
            return new HomeTutorClassModel(in);
        }

        @Override
        public HomeTutorClassModel[] newArray(int size) {
            return new HomeTutorClassModel[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<FessClassAmountData> getClasses() {
        return classes;
    }

    public void setClasses(List<FessClassAmountData> classes) {
        this.classes = classes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(classes);
        parcel.writeString(status);
    }
}
