/*
 * Holds a header text, a subheading and an image id, and parcels them as two strings followed by
 * an int.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WhiteboardRecyclerModel implements Parcelable {

    private String headerText;
    private String subHeading;
    /**
     * Boxed here, yet getImageId and writeToParcel both unbox it to int. It must be set before
     * either is called, or a NullPointerException is thrown.
     */
    private Integer imageId;

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headerText);
        dest.writeString(this.subHeading);
        // writeInt unboxes imageId; the Parcel constructor reads it back with readInt as the third
        // value, after the two strings.
        dest.writeInt(this.imageId);
    }

    public WhiteboardRecyclerModel() {
    }

    protected WhiteboardRecyclerModel(Parcel in) {
        this.headerText = in.readString();
        this.subHeading = in.readString();
        // readInt returns a primitive that is autoboxed into the Integer field, so a restored
        // object never holds a null image id.
        this.imageId = in.readInt();
    }

    public static final Parcelable.Creator<WhiteboardRecyclerModel> CREATOR = new Parcelable.Creator<WhiteboardRecyclerModel>() {
        @Override
        public WhiteboardRecyclerModel createFromParcel(Parcel source) {
            return new WhiteboardRecyclerModel(source);
        }

        @Override
        public WhiteboardRecyclerModel[] newArray(int size) {
            return new WhiteboardRecyclerModel[size];
        }
    };
}
