/*
 * Read-only pair of an image string and a name that travels through a Parcel. Only getters are
 * declared, so within this class the fields get values only from the Parcel constructor.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SponserAchivement implements Parcelable {
    private String image;
    private String name;

    public SponserAchivement() {
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    /**
     * Image is read before name, matching writeToParcel, and both sides must change together.
     */
    protected SponserAchivement(Parcel in) {
        image = in.readString();
        name = in.readString();
    }

    public static final Creator<SponserAchivement> CREATOR = new Creator<SponserAchivement>() {
        @Override
        public SponserAchivement createFromParcel(Parcel in) {
            return new SponserAchivement(in);
        }

        @Override
        public SponserAchivement[] newArray(int size) {
            return new SponserAchivement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(name);
    }
}
