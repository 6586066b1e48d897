/*
 * Pairs a class id with its display name and can be parcelled; the two-argument constructor takes
 * id first, while the parcel stores name first.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassModel implements Parcelable {
    private String name;
    private String id;

    public ClassModel() {
    }

    /**
     * Argument order is id, then name; both are strings, so swapped arguments at a call site still
     * compile.
     */
    public ClassModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    /**
     * Reads name then id to match writeToParcel, independent of the constructor's argument order.
     */
    protected ClassModel(Parcel in) {
        name = in.readString();
        id = in.readString();
    }

    public static final Creator<ClassModel> CREATOR = new Creator<ClassModel>() {
        @Override
        public ClassModel createFromParcel(Parcel in) {
            return new ClassModel(in);
        }

        @Override
        public ClassModel[] newArray(int size) {
            return new ClassModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
    }
}
