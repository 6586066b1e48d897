/*
 * Wraps a single language name as a Parcelable, so lists of it can be parcelled with
 * writeTypedList, as the teacher search model does.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LanguageData implements Parcelable {
    private String name;

    public LanguageData() {
    }

    public String getName() {
        return name;
    }

    /**
     * Reads the one string that writeToParcel writes; a null name round-trips as null.
     */
    protected LanguageData(Parcel in) {
        name = in.readString();
    }

    public static final Creator<LanguageData> CREATOR = new Creator<LanguageData>() {
        @Override
        public LanguageData createFromParcel(Parcel in) {
            return new LanguageData(in);
        }

        @Override
        public LanguageData[] newArray(int size) {
            return new LanguageData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
