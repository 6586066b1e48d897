/*
 * Holds a preferred location as longitude, latitude and address strings. It is read-only through
 * getters and can be parceled between Android components.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeTutorPreffredLocationData implements Parcelable {
    /**
     * Coordinates are strings, so callers must parse them, for example with Double.parseDouble,
     * before any numeric use. A null or non-numeric value would throw at that point.
     */
    private String longitude;
    private String latitude;
    private String address;

    public HomeTutorPreffredLocationData() {
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Reads longitude before latitude, matching writeToParcel. Swapping the order on only one side
     * would silently swap the coordinates.
     */
    protected HomeTutorPreffredLocationData(Parcel in) {
        longitude = in.readString();
        latitude = in.readString();
        address = in.readString();
    }

    public static final Creator<HomeTutorPreffredLocationData> CREATOR = new Creator<HomeTutorPreffredLocationData>() {
        @Override
        public HomeTutorPreffredLocationData createFromParcel(Parcel in) {
            return new HomeTutorPreffredLocationData(in);
        }

        @Override
        public HomeTutorPreffredLocationData[] newArray(int size) {
            return new HomeTutorPreffredLocationData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(address);
    }
}
