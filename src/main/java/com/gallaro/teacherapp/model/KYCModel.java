/*
 * Holds two image strings and a status string, and passes them as a Parcelable; it is the nested
 * value carried inside KYCMainModel. writeToParcel writes image2, image1 and then kyc_status, and
 * the Parcel constructor reads them in that same order.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class KYCModel implements Parcelable {
    private String image2;
    private String image1;
    private String kyc_status;

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getKyc_status() {
        return kyc_status;
    }

    public void setKyc_status(String kyc_status) {
        this.kyc_status = kyc_status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // image2 is written before image1 and the reader mirrors this, so reordering only one side
        // would swap the two image values.
        dest.writeString(this.image2);
        dest.writeString(this.image1);
        dest.writeString(this.kyc_status);
    }
    /**
     * Leaves all three strings null until setters fill them.
     */
    public KYCModel(){}
    protected KYCModel(Parcel in) {
        this.image2 = in.readString();
        this.image1 = in.readString();
        this.kyc_status = in.readString();
    }

    public static final Creator<KYCModel> CREATOR = new Creator<KYCModel>() {
        @Override
        public KYCModel createFromParcel(Parcel source) {
            return new KYCModel(source);
        }

        @Override
        public KYCModel[] newArray(int size) {
            return new KYCModel[size];
        }
    };
}
