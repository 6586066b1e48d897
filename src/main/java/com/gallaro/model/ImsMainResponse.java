/*
 * Carries a status string, a nested ImsHeaderData and a distance value through an Android Parcel.
 * writeToParcel writes the status, then the header with writeParcelable, then the distance with
 * writeValue. The Parcel constructor behind CREATOR reads the three back in that order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImsMainResponse implements Parcelable {



    private String status;
    private ImsHeaderData ims_details;

    public Double getCalculate_distance() {
        return calculate_distance;
    }

    public void setCalculate_distance(Double calculate_distance) {
        this.calculate_distance = calculate_distance;
    }

    /**
     * A boxed Double lets a missing distance be null, and writeValue and readValue keep that null
     * across the parcel.
     */
    private Double calculate_distance;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ImsHeaderData getIms_details() {
        return ims_details;
    }

    public void setIms_details(ImsHeaderData ims_details) {
        this.ims_details = ims_details;
    }

    public ImsMainResponse() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeParcelable(ims_details, flags);
        dest.writeValue(calculate_distance);
    }

    protected ImsMainResponse(Parcel in) {
        status = in.readString();
        // readParcelable needs ImsHeaderData's class loader to build the nested object. It yields
        // null when null was written.
        ims_details = in.readParcelable(ImsHeaderData.class.getClassLoader());
        calculate_distance = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<ImsMainResponse> CREATOR = new Creator<ImsMainResponse>() {
        @Override
        public ImsMainResponse createFromParcel(Parcel in) {
            return new ImsMainResponse(in);
        }

        @Override
        public ImsMainResponse[] newArray(int size) {
            return new ImsMainResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
