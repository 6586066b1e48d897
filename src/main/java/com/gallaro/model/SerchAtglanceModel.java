/*
 * Holds one search item with a name, an id, an image string and two int fields, and can be passed
 * between Android components as a Parcelable. Setters fill it after the no-argument constructor.
 * The Parcel constructor and writeToParcel rebuild and flatten the same five fields in one fixed
 * order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SerchAtglanceModel implements Parcelable {
    private String name;
    private String id;
    private int icon;
    private String image;
    private int drawableresource;

    public SerchAtglanceModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getDrawableresource() {
        return drawableresource;
    }

    public void setDrawableresource(int drawableresource) {
        this.drawableresource = drawableresource;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (string, string, int, string,
     * int). Reordering either side shifts every later value into the wrong field.
     */
    protected SerchAtglanceModel(Parcel in) {
        name = in.readString();
        id = in.readString();
        icon = in.readInt();
        image = in.readString();
        drawableresource = in.readInt();
    }

    /**
     * The Android framework uses this to rebuild instances, and typed arrays of them, from a
     * Parcel.
     */
    public static final Creator<SerchAtglanceModel> CREATOR = new Creator<SerchAtglanceModel>() {
        @Override
        public SerchAtglanceModel createFromParcel(Parcel in) {
            return new SerchAtglanceModel(in);
        }

        @Override
        public SerchAtglanceModel[] newArray(int size) {
            return new SerchAtglanceModel[size];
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
        dest.writeInt(icon);
        dest.writeString(image);
        dest.writeInt(drawableresource);
    }
}
