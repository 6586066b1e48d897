/*
 * Parcelable type with no fields. Parcelling it writes nothing, and rebuilding it reads nothing,
 * so any copy is just a fresh empty instance.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveClassDataModel implements Parcelable {

    public LiveClassDataModel() {
    }

    protected LiveClassDataModel(Parcel in) {
    }

    public static final Creator<LiveClassDataModel> CREATOR = new Creator<LiveClassDataModel>() {
        @Override
        public LiveClassDataModel createFromParcel(Parcel in) {
            return new LiveClassDataModel(in);
        }

        @Override
        public LiveClassDataModel[] newArray(int size) {
            return new LiveClassDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, to match the Parcel constructor, which reads nothing. A field added later
     * needs a write here and a read there, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
