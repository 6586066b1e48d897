/*
 * Represents one subject with a name, id and class id plus a selected flag. The flag is the only
 * field with a setter, so a list of these can record which entries are picked. It is Parcelable,
 * and the flag is packed as a single byte.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubjectData implements Parcelable {
    private String name;
    private boolean selected;
    private String id;
    private String class_id;

    public SubjectData() {
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getClass_id() {
        return class_id;
    }

    protected SubjectData(Parcel in) {
        name = in.readString();
        // Any non-zero byte reads as true. writeToParcel writes only 1 or 0, so the flag survives
        // a round trip unchanged.
        selected = in.readByte() != 0;
        id = in.readString();
        class_id = in.readString();
    }

    public static final Creator<SubjectData> CREATOR = new Creator<SubjectData>() {
        @Override
        public SubjectData createFromParcel(Parcel in) {
            return new SubjectData(in);
        }

        @Override
        public SubjectData[] newArray(int size) {
            return new SubjectData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(id);
        dest.writeString(class_id);
    }
}
