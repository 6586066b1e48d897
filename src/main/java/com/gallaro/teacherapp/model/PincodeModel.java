/*
 * Parcelable type with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so each round trip through a Parcel produces a fresh empty instance.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PincodeModel implements Parcelable {

    public PincodeModel() {
    }

    protected PincodeModel(Parcel in) {
    }

    /**
     * Lets the platform recreate instances and typed arrays of this type.
     */
    public static final Creator<PincodeModel> CREATOR = new Creator<PincodeModel>() {
        @Override
        public PincodeModel createFromParcel(Parcel in) {
            return new PincodeModel(in);
        }

        @Override
        public PincodeModel[] newArray(int size) {
            return new PincodeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
