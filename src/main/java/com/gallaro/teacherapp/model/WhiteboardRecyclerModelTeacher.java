/*
 * Describes one whiteboard list row as a heading, a subheading and an Integer image id, parcelled
 * in the order heading, subheading, image id and read back in that same order.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WhiteboardRecyclerModelTeacher implements Parcelable {

    private String headerText;
    private String subHeading;
    /**
     * Boxed, but getImageId and writeToParcel both unbox it to int, so it must be set to a
     * non-null value before either is called or a NullPointerException is thrown.
     */
    private Integer imageId;

    public WhiteboardRecyclerModelTeacher()
    {
    }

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


    public static final Creator<WhiteboardRecyclerModelTeacher> CREATOR = new Creator<WhiteboardRecyclerModelTeacher>()
    {
        public WhiteboardRecyclerModelTeacher createFromParcel(Parcel in)
        {
            return new WhiteboardRecyclerModelTeacher(in);
        }

        public WhiteboardRecyclerModelTeacher[] newArray(int size)
        {
            return new WhiteboardRecyclerModelTeacher[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(headerText);
        dest.writeString(subHeading);
        dest.writeInt(imageId);

    }


    protected WhiteboardRecyclerModelTeacher(Parcel in)
    {
        headerText = in.readString();
        subHeading = in.readString();
        // readInt yields a primitive that autoboxes into the field, so a row rebuilt from a parcel
        // always has a non-null imageId.
        imageId =  in.readInt();
    }
}
