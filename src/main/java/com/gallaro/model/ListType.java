/*
 * Pairs a name with an int view type and makes the pair Parcelable. writeToParcel writes the name
 * and then the int, and the Parcel constructor behind CREATOR reads them in that order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListType implements Parcelable {
    private String name;
    /**
     * A primitive int, so it defaults to 0 and is parceled with writeInt. Unlike the boxed status
     * fields, it can never be null.
     */
    private int viewType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(viewType);
    }
    public ListType() {
    }
    protected ListType(Parcel in) {
        name = in.readString();
        viewType = in.readInt();
    }

    public static final Creator<ListType> CREATOR = new Creator<ListType>() {
        @Override
        public ListType createFromParcel(Parcel in) {
            return new ListType(in);
        }

        @Override
        public ListType[] newArray(int size) {
            return new ListType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
