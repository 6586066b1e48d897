/*
 * Parcelable type with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so every instance crosses a Parcel as an empty marker carrying no data.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubjectsModel implements Parcelable {

    public SubjectsModel() {
    }

    /**
     * Must stay empty as long as writeToParcel writes nothing.
     */
    protected SubjectsModel(Parcel in) {
    }

    public static final Creator<SubjectsModel> CREATOR = new Creator<SubjectsModel>() {
        @Override
        public SubjectsModel createFromParcel(Parcel in) {
            return new SubjectsModel(in);
        }

        @Override
        public SubjectsModel[] newArray(int size) {
            return new SubjectsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
