package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UniversityData implements Parcelable {
    private String name;

    public UniversityData() {
    }

    public String getName() {
        return name;
    }

    protected UniversityData(Parcel in) {
        name = in.readString();
    }

    public static final Creator<UniversityData> CREATOR = new Creator<UniversityData>() {
        @Override
        public UniversityData createFromParcel(Parcel in) {
            return new UniversityData(in);
        }

        @Override
        public UniversityData[] newArray(int size) {
            return new UniversityData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
