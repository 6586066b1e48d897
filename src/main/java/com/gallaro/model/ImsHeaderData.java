/*
 * Holds a group of plain string fields for an institute header and moves them through an Android
 * Parcel. writeToParcel writes all six strings in a fixed order, and the Parcel constructor,
 * reached via CREATOR, reads them in the identical order. Because every field is a String, a
 * mismatch does not fail; it silently puts values in the wrong fields. ImsMainResponse nests
 * instances of this class through writeParcelable.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImsHeaderData implements Parcelable {


    private String inst_name;
    private String address;
    private String logo;
    private String inst_mobile;
    private String in_batch;
    /**
     * Rating is kept as text, so no number parsing happens here, and a null stays null across a
     * parcel round trip.
     */
    private String rating;

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getIn_batch() {
        return in_batch;
    }

    public void setIn_batch(String in_batch) {
        this.in_batch = in_batch;
    }

    public String getInst_mobile() {
        return inst_mobile;
    }

    public void setInst_mobile(String inst_mobile) {
        this.inst_mobile = inst_mobile;
    }

    public String getInst_name() {
        return inst_name;
    }

    public void setInst_name(String inst_name) {
        this.inst_name = inst_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public ImsHeaderData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inst_name);
        dest.writeString(address);
        dest.writeString(logo);
        dest.writeString(inst_mobile);
        dest.writeString(in_batch);
        dest.writeString(rating);
    }

    /**
     * The order here must match writeToParcel exactly: name, address, logo, mobile, batch, rating.
     * A seventh field added to only one of the two methods would shift every later read.
     */
    protected ImsHeaderData(Parcel in) {
        inst_name = in.readString();
        address = in.readString();
        logo = in.readString();
        inst_mobile = in.readString();
        in_batch = in.readString();
        rating = in.readString();
    }

    public static final Creator<ImsHeaderData> CREATOR = new Creator<ImsHeaderData>() {
        @Override
        public ImsHeaderData createFromParcel(Parcel in) {
            return new ImsHeaderData(in);
        }

        @Override
        public ImsHeaderData[] newArray(int size) {
            return new ImsHeaderData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
