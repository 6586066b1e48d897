/*
 * Implements Parcelable with no fields, so a parcel round trip writes nothing, reads nothing and
 * yields a fresh empty instance.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BookedModel implements Parcelable {

    public BookedModel() {
    }

    protected BookedModel(Parcel in) {
    }

    public static final Creator<BookedModel> CREATOR = new Creator<BookedModel>() {
        @Override
        public BookedModel createFromParcel(Parcel in) {
            return new BookedModel(in);
        }

        @Override
        public BookedModel[] newArray(int size) {
            return new BookedModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no data, which keeps it matched with the Parcel constructor that reads none.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
