/*
 * Wraps a status string and a nested KYCModel so both travel between components as one Parcelable.
 * The nested model is written with writeParcelable and read with KYCModel's class loader, so it is
 * rebuilt through KYCModel's own CREATOR and field order.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class KYCMainModel implements Parcelable {
    private String status;
    private KYCModel kyc_status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public KYCModel getKyc_status() {
        return kyc_status;
    }

    public void setKyc_status(KYCModel kyc_status) {
        this.kyc_status = kyc_status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        // A null kyc_status is written as a null marker and read back as null, so the outer status
        // still round-trips when no nested model is set.
        dest.writeParcelable(this.kyc_status, flags);
    }
    public KYCMainModel(){}
    protected KYCMainModel(Parcel in) {
        this.status = in.readString();
        this.kyc_status = in.readParcelable(KYCModel.class.getClassLoader());
    }

    public static final Creator<KYCMainModel> CREATOR = new Creator<KYCMainModel>() {
        @Override
        public KYCMainModel createFromParcel(Parcel source) {
            return new KYCMainModel(source);
        }

        @Override
        public KYCMainModel[] newArray(int size) {
            return new KYCMainModel[size];
        }
    };
}
