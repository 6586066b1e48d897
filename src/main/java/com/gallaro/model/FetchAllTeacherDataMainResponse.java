/*
 * Holds a status and a list of TeacherDbData records as a Parcelable response. writeToParcel sends
 * the status and then the list, and the Parcel constructor reads them in that order. Each element
 * is rebuilt with TeacherDbData.CREATOR.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FetchAllTeacherDataMainResponse implements Parcelable {

    private String status;

    public FetchAllTeacherDataMainResponse() {
    }

    protected FetchAllTeacherDataMainResponse(Parcel in) {
        this.status = in.readString();
        this.info = in.createTypedArrayList(TeacherDbData.CREATOR);
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TeacherDbData> getInfo() {
        return info;
    }

    public void setInfo(List<TeacherDbData> info) {
        this.info = info;
    }

    /**
     * Starts as an empty list so getInfo returns a usable list on a new instance. A null list
     * written to a Parcel reads back as null.
     */
    private List<TeacherDbData> info = new ArrayList<>();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeTypedList(this.info);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FetchAllTeacherDataMainResponse> CREATOR = new Creator<FetchAllTeacherDataMainResponse>() {
        @Override
        public FetchAllTeacherDataMainResponse createFromParcel(Parcel source) {
            return new FetchAllTeacherDataMainResponse(source);
        }

        @Override
        public FetchAllTeacherDataMainResponse[] newArray(int size) {
            return new FetchAllTeacherDataMainResponse[size];
        }
    };
}
