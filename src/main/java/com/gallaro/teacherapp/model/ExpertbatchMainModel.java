/*
 * Holds a status string and a list of ExpertBatchModel entries, and copies both into and out of an
 * Android Parcel. The Parcel constructor reads the status first and then the list, the same order
 * in which writeToParcel writes them.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpertbatchMainModel implements Parcelable {
    private String status;
    private List<ExpertBatchModel> getinfo ;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ExpertBatchModel> getGetinfo() {
        return getinfo;
    }

    public void setGetinfo(List<ExpertBatchModel> getinfo) {
        this.getinfo = getinfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.status);
        // A null list is written as a marker that createTypedArrayList reads back as null, so
        // getGetinfo can return null after a round trip.
        parcel.writeTypedList(this.getinfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ExpertbatchMainModel(){

    }
    protected ExpertbatchMainModel(Parcel in){
        status = in.readString();
        getinfo=in.createTypedArrayList(ExpertBatchModel.CREATOR);
    }

    public static final Creator<ExpertbatchMainModel> CREATOR = new Creator<ExpertbatchMainModel>() {
        @Override
        public ExpertbatchMainModel createFromParcel(Parcel in) {
            return new ExpertbatchMainModel(in);
        }

        @Override
        public ExpertbatchMainModel[] newArray(int size) {
            return new ExpertbatchMainModel[size];
        }
    };
}
