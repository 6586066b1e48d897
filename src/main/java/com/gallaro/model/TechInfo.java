/*
 * Holds a class name and a subject string and moves them through an Android Parcel, class_name
 * first and then sub.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TechInfo implements Parcelable {


    private String class_name;
    private String sub;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public static final Creator<TechInfo> CREATOR = new Creator<TechInfo>() {
        @Override
        public TechInfo createFromParcel(Parcel in) {
            return new TechInfo(in);
        }

        @Override
        public TechInfo[] newArray(int size) {
            return new TechInfo[size];
        }
    };


    /**
     * Writes two strings in a fixed order that the Parcel constructor reads back in the same
     * order; writeString also accepts null values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(class_name);
        dest.writeString(sub);
    }

    public TechInfo() {

    }

    protected TechInfo(Parcel in)
    {
        this.class_name = in.readString();
        this.sub = in.readString();

    }

    /**
     * Zero, because the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
