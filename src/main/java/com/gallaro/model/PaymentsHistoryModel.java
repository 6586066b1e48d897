/*
 * Wraps a status string and a list of PaymentsData items so the pair can be passed as one
 * Parcelable, with the list written and read as a typed list through PaymentsData.CREATOR.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PaymentsHistoryModel implements Parcelable
{
    public static final Creator<PaymentsHistoryModel> CREATOR = new Creator<PaymentsHistoryModel>() {
        @Override
        public PaymentsHistoryModel createFromParcel(Parcel in) {
            return new PaymentsHistoryModel(in);
        }

        @Override
        public PaymentsHistoryModel[] newArray(int size) {
            return new PaymentsHistoryModel[size];
        }
    };

    private String status;

    public PaymentsHistoryModel() {
    }

    /**
     * Starts empty, but the Parcel constructor replaces it with whatever createTypedArrayList
     * returns, which is null when a null list was written.
     */
    private List<PaymentsData> info = new ArrayList<>();

    protected PaymentsHistoryModel(Parcel in) {
        this.status = in.readString();
        info = in.createTypedArrayList(PaymentsData.CREATOR);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public List<PaymentsData> getInfo() {
        return info;
    }

    public void setInfo(final List<PaymentsData> info) {
        this.info = info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // Status must come before the list here because the constructor reads them in that order.
        dest.writeTypedList(info);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
