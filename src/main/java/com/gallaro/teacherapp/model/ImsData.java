/*
 * Wraps a single teacher identifier so it can travel between Android components as a Parcelable,
 * writing and reading just that one string.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only the teacher id.
 */
public class ImsData implements Parcelable {
    /**
     * Package-private, so classes in this package can read or set it directly as well as through
     * the accessors.
     */
    String ims_teacher_id;

    public ImsData() {
    }

    protected ImsData(Parcel in) {
        // The single string is read back exactly as writeString stored it, null included.
        ims_teacher_id = in.readString();
    }

    public static final Creator<ImsData> CREATOR = new Creator<ImsData>() {
        @Override
        public ImsData createFromParcel(Parcel in) {
            return new ImsData(in);
        }

        @Override
        public ImsData[] newArray(int size) {
            return new ImsData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ims_teacher_id);
    }

    public String getIms_teacher_id() {
        return ims_teacher_id;
    }

    public void setIms_teacher_id(String ims_teacher_id) {
        this.ims_teacher_id = ims_teacher_id;
    }
}
