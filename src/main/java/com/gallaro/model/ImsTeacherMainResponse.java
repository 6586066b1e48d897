/*
 * Pairs a status string with a list of ImsTeacherData entries, held in the field ims_prog_details,
 * and sends them through an Android Parcel. The status goes first and the list second. The Parcel
 * constructor behind CREATOR reads them back in that order and rebuilds each element with
 * ImsTeacherData.CREATOR.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ImsTeacherMainResponse implements Parcelable {


    private String status;

    protected ImsTeacherMainResponse(Parcel in) {
        status = in.readString();
        ims_prog_details = in.createTypedArrayList(ImsTeacherData.CREATOR);
    }

    public static final Creator<ImsTeacherMainResponse> CREATOR = new Creator<ImsTeacherMainResponse>() {
        @Override
        public ImsTeacherMainResponse createFromParcel(Parcel in) {
            return new ImsTeacherMainResponse(in);
        }

        @Override
        public ImsTeacherMainResponse[] newArray(int size) {
            return new ImsTeacherMainResponse[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ImsTeacherData> getIms_prog_details() {
        return ims_prog_details;
    }

    public void setIms_prog_details(List<ImsTeacherData> ims_prog_details) {
        this.ims_prog_details = ims_prog_details;
    }

    /**
     * Initialized empty so the getter returns a list before any setter call or parcel read. A list
     * that was written as null reads back as null.
     */
    private List<ImsTeacherData> ims_prog_details = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(ims_prog_details);
    }

    public ImsTeacherMainResponse() {
    }

}
