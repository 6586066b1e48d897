/*
 * Holds a subject's id and name as strings and parcels them in a fixed order, id then
 * subject_name.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TricksSubject implements Parcelable {
    private String id;
    private String subject_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the Parcel constructor, which reads id first and subject_name
        // second; a new field has to be appended in both places.
        dest.writeString(this.id);
        dest.writeString(this.subject_name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used where the object is filled through setters; both fields stay null until they are set.
     */
    public TricksSubject() {
    }

    protected TricksSubject(Parcel in) {
        this.id = in.readString();
        this.subject_name = in.readString();
    }

    public static final Parcelable.Creator<TricksSubject> CREATOR = new Parcelable.Creator<TricksSubject>() {
        @Override
        public TricksSubject createFromParcel(Parcel source) {
            return new TricksSubject(source);
        }

        @Override
        public TricksSubject[] newArray(int size) {
            return new TricksSubject[size];
        }
    };
}
