/*
 * Carries institute contact and location details (email, mobile, address, latitude, longitude,
 * name and ba_fname) as read-only strings that can be parcelled.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImsData implements Parcelable {
    private String inst_email;
    private String inst_mobile;
    private String address;
    /**
     * lat and lng are kept as text; code needing coordinates must parse them, and a null or
     * non-numeric value fails at that point, not here.
     */
    private String lat;
    private String lng;
    private String inst_name;
    private String ba_fname;

    /**
     * Leaves all seven fields null; within this class only the Parcel constructor assigns them.
     */
    public ImsData() {
    }

    public String getInst_email() {
        return inst_email;
    }

    public String getInst_mobile() {
        return inst_mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getInst_name() {
        return inst_name;
    }

    public String getBa_fname() {
        return ba_fname;
    }

    /**
     * Reads the seven strings in the order writeToParcel writes them, inst_email first and
     * ba_fname last.
     */
    protected ImsData(Parcel in) {
        inst_email = in.readString();
        inst_mobile = in.readString();
        address = in.readString();
        lat = in.readString();
        lng = in.readString();
        inst_name = in.readString();
        ba_fname = in.readString();
    }

    public static final Creator<ImsData> CREATOR = new Creator<ImsData>() {
        @Override
        public ImsData createFromParcel(Parcel in) {
            return new ImsData(in);
        }

        @Override
        public ImsData[] newArray(int size) {
            return new ImsData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inst_email);
        dest.writeString(inst_mobile);
        dest.writeString(address);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(inst_name);
        dest.writeString(ba_fname);
    }
}
