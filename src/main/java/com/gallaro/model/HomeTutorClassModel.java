/*
 * A single class entry made of an id and a stream string, made Parcelable so lists of it can
 * travel inside HomeTutorClassMainModel.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeTutorClassModel implements Parcelable {

    private String id;
    private String stream;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    /**
     * Writes id before stream. The Parcel constructor must read them in that order, or the two
     * values swap without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(stream);
    }

    public HomeTutorClassModel() {
    }

    protected HomeTutorClassModel(Parcel in) {
        id = in.readString();
        stream = in.readString();
    }

    /**
     * The outer model's createTypedArrayList uses this to rebuild each element of its list.
     */
    public static final Creator<HomeTutorClassModel> CREATOR = new Creator<HomeTutorClassModel>() {
        @Override
        public HomeTutorClassModel createFromParcel(Parcel in) {
            return new HomeTutorClassModel(in);
        }

        @Override
        public HomeTutorClassModel[] newArray(int size) {
            return new HomeTutorClassModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
