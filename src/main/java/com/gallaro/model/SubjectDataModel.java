/*
 * Mutable subject entry with a name, an id and a selected flag, all settable, that can be passed
 * as a Parcelable. The flag is written last, after the two strings, and is read back in that same
 * position.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubjectDataModel implements Parcelable {
    private String subject_name;
    private String id;
    private boolean selected;

    public SubjectDataModel() {
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this instance; a copy made earlier through a Parcel keeps its old value.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    protected SubjectDataModel(Parcel in) {
        subject_name = in.readString();
        id = in.readString();
        // The boolean travels as a byte of 1 or 0, and the read tests for non-zero, so 1 becomes
        // true and 0 becomes false.
        selected = in.readByte() != 0;
    }

    public static final Creator<SubjectDataModel> CREATOR = new Creator<SubjectDataModel>() {
        @Override
        public SubjectDataModel createFromParcel(Parcel in) {
            return new SubjectDataModel(in);
        }

        @Override
        public SubjectDataModel[] newArray(int size) {
            return new SubjectDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subject_name);
        dest.writeString(id);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }
}
