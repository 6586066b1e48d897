/*
 * Carries a single amount string that can be passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel mirror each other.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FeesModelByClassData implements Parcelable {
    private String amount;

    public FeesModelByClassData() {
    }

    public String getAmount() {
        return amount;
    }

    /**
     * This is the only code that assigns amount. The no-arg constructor leaves it null, and
     * readString returns null when null was written.
     */
    protected FeesModelByClassData(Parcel in) {
        amount = in.readString();
    }

    public static final Creator<FeesModelByClassData> CREATOR = new Creator<FeesModelByClassData>() {
        @Override
        public FeesModelByClassData createFromParcel(Parcel in) {
            return new FeesModelByClassData(in);
        }

        @Override
        public FeesModelByClassData[] newArray(int size) {
            return new FeesModelByClassData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
    }
}
