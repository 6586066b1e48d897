/*
 * Pairs a status string with a list of program entries and sends them through an Android Parcel.
 * The status is written first and the list second with writeTypedList. The Parcel constructor
 * reached via CREATOR reads them back in that order and rebuilds each element with
 * ImsProgramData.CREATOR.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ImsProgramListMainResponse implements Parcelable {


    private String status;

    protected ImsProgramListMainResponse(Parcel in) {
        status = in.readString();
        // This expects the layout that writeTypedList produces: a count followed by each item.
        ims_prog_details = in.createTypedArrayList(ImsProgramData.CREATOR);
    }

    public static final Creator<ImsProgramListMainResponse> CREATOR = new Creator<ImsProgramListMainResponse>() {
        @Override
        public ImsProgramListMainResponse createFromParcel(Parcel in) {
            return new ImsProgramListMainResponse(in);
        }

        @Override
        public ImsProgramListMainResponse[] newArray(int size) {
            return new ImsProgramListMainResponse[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ImsProgramData> getIms_prog_details() {
        return ims_prog_details;
    }

    public void setIms_prog_details(List<ImsProgramData> ims_prog_details) {
        this.ims_prog_details = ims_prog_details;
    }

    /**
     * Starts empty so a fresh instance returns a usable list. The Parcel constructor overwrites
     * it, with null when null was written.
     */
    private List<ImsProgramData> ims_prog_details = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(ims_prog_details);
    }

    public ImsProgramListMainResponse() {
    }

}
