/*
 * Read-only item with an id, a name and a class id, all strings, moved between components as a
 * Parcelable.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TredningData implements Parcelable {
    private String id;
    private String name;
    private String class_id;

    public TredningData() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getClass_id() {
        return class_id;
    }

    /**
     * Reads id, name, then class id, in the order writeToParcel writes them. Swapping two reads
     * would silently exchange id and name, since both are strings and no error would be raised.
     */
    protected TredningData(Parcel in) {
        id = in.readString();
        name = in.readString();
        class_id = in.readString();
    }

    public static final Creator<TredningData> CREATOR = new Creator<TredningData>() {
        @Override
        public TredningData createFromParcel(Parcel in) {
            return new TredningData(in);
        }

        @Override
        public TredningData[] newArray(int size) {
            return new TredningData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(class_id);
    }
}
