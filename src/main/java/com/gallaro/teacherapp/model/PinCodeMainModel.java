/*
 * Pairs a status string with a list of PincodeModel entries and passes them through a Parcel,
 * writing the status first and then the list with writeTypedList.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PinCodeMainModel implements Parcelable {

    private String status;
    /**
     * Initialised empty, so a fresh instance returns a non-null list until setGet_pincode replaces
     * it, possibly with null, which then round-trips as null.
     */
    private List<PincodeModel> get_pincode = new ArrayList<>();

    public PinCodeMainModel() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PincodeModel> getGet_pincode() {
        return get_pincode;
    }

    public void setGet_pincode(List<PincodeModel> get_pincode) {
        this.get_pincode = get_pincode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeTypedList(this.get_pincode);
    }

    protected PinCodeMainModel(Parcel in) {
        this.status = in.readString();
        // Each entry is rebuilt through PincodeModel.CREATOR, and the list is read after status to
        // match the write order.
        this.get_pincode = in.createTypedArrayList(PincodeModel.CREATOR);
    }

    public static final Creator<PinCodeMainModel> CREATOR = new Creator<PinCodeMainModel>() {
        @Override
        public PinCodeMainModel createFromParcel(Parcel source) {
            return new PinCodeMainModel(source);
        }

        @Override
        public PinCodeMainModel[] newArray(int size) {
            return new PinCodeMainModel[size];
        }
    };
}
