/*
 * Wraps a status string and one nested ImsData object so both can be sent through an Android
 * Parcel. The nested object is written with writeParcelable and read back with readParcelable
 * using ImsData's class loader. Status comes first in both directions.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImsDataMainModelResponse implements Parcelable {


    private String status;
    private ImsData ims_details;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ImsData getIms_details() {
        return ims_details;
    }

    public void setIms_details(ImsData ims_details) {
        this.ims_details = ims_details;
    }

    protected ImsDataMainModelResponse(Parcel in) {
        status = in.readString();
        // The class loader lets the Parcel locate the ImsData type when it rebuilds the object. A
        // null ims_details is read back as null.
        ims_details = in.readParcelable(ImsData.class.getClassLoader());
    }

    public static final Creator<ImsDataMainModelResponse> CREATOR = new Creator<ImsDataMainModelResponse>() {
        @Override
        public ImsDataMainModelResponse createFromParcel(Parcel in) {
            return new ImsDataMainModelResponse(in);
        }

        @Override
        public ImsDataMainModelResponse[] newArray(int size) {
            return new ImsDataMainModelResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeParcelable(ims_details, flags);
    }

    public ImsDataMainModelResponse() {
    }
}
