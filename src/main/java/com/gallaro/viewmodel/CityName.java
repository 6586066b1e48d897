/*
 * Parcelable holder for a single city name string, and the element type of the list that
 * CityViewModel publishes.
 */
package com.gallaro.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class CityName  implements Parcelable {

    private String city_name;



    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read fields in the order they are written here, so any new
        // field has to be added to both in the same position.
        dest.writeString(this.city_name);
    }

    public CityName() {
    }

    protected CityName(Parcel in) {
        this.city_name = in.readString();
    }

    public static final Parcelable.Creator<CityName> CREATOR = new Parcelable.Creator<CityName>() {
        @Override
        public CityName createFromParcel(Parcel source) {
            return new CityName(source);
        }

        @Override
        public CityName[] newArray(int size) {
            return new CityName[size];
        }
    };
}
