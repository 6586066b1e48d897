/*
 * Holds three strings, CHECKSUMHASH, ORDER_ID and payt_STATUS, with plain getters and setters, and
 * lets them be passed through an Android Parcel.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ChecksumResponse implements Parcelable {

    private String CHECKSUMHASH;
    private String ORDER_ID;
    private String payt_STATUS;


    public String getCHECKSUMHASH() {
        return CHECKSUMHASH;
    }

    public void setCHECKSUMHASH(String CHECKSUMHASH) {
        this.CHECKSUMHASH = CHECKSUMHASH;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public String getPayt_STATUS() {
        return payt_STATUS;
    }

    public void setPayt_STATUS(String payt_STATUS) {
        this.payt_STATUS = payt_STATUS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order CHECKSUMHASH, ORDER_ID, payt_STATUS must match the reads in the parcel
        // constructor. All three are strings, so a swapped order would still compile and run but
        // would exchange the values.
        dest.writeString(CHECKSUMHASH);
        dest.writeString(ORDER_ID);
        dest.writeString(payt_STATUS);
    }

    public ChecksumResponse() {
    }

    protected ChecksumResponse(Parcel in) {
        CHECKSUMHASH = in.readString();
        ORDER_ID = in.readString();
        payt_STATUS = in.readString();
    }

    /**
     * Android finds this static field by name when rebuilding the object, and newArray lets a
     * Parcel hold arrays of it.
     */
    public static final Creator<ChecksumResponse> CREATOR = new Creator<ChecksumResponse>() {
        @Override
        public ChecksumResponse createFromParcel(Parcel in) {
            return new ChecksumResponse(in);
        }

        @Override
        public ChecksumResponse[] newArray(int size) {
            return new ChecksumResponse[size];
        }
    };
}
