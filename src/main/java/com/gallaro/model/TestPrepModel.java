/*
 * Parcelable with no state: the Parcel constructor reads nothing and writeToParcel writes nothing,
 * so a round trip always yields a new, empty instance.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TestPrepModel implements Parcelable {

    public TestPrepModel() {
    }

    protected TestPrepModel(Parcel in) {
    }

    public static final Creator<TestPrepModel> CREATOR = new Creator<TestPrepModel>() {
        @Override
        public TestPrepModel createFromParcel(Parcel in) {
            return new TestPrepModel(in);
        }

        @Override
        public TestPrepModel[] newArray(int size) {
            return new TestPrepModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any added field must be written here and read in the Parcel constructor in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
