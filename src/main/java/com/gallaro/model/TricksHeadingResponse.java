/*
 * Wraps a status string and a list of heading records. The list is parceled by handing each
 * element to the heading record's own CREATOR and writeToParcel.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TricksHeadingResponse implements Parcelable {
    private String status;
    /**
     * Starts as an empty list, so a newly built instance never returns null from the getter; the
     * Parcel constructor and the setter replace this reference.
     */
    private List<TricksHeadingData> heading_trick = new ArrayList<>();

    public TricksHeadingResponse() {

    }

    protected TricksHeadingResponse(Parcel in) {
        this.status = in.readString();
        // If a null list was written, createTypedArrayList returns null, so a restored object can
        // hold a null list.
        this.heading_trick = in.createTypedArrayList(TricksHeadingData.CREATOR);
    }

    public static final Creator<TricksHeadingResponse> CREATOR = new Creator<TricksHeadingResponse>() {
        @Override
        public TricksHeadingResponse createFromParcel(Parcel in) {
            return new TricksHeadingResponse(in);
        }

        @Override
        public TricksHeadingResponse[] newArray(int size) {
            return new TricksHeadingResponse[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TricksHeadingData> getHeading_trick() {
        return heading_trick;
    }

    public void setHeading_trick(List<TricksHeadingData> trick) {
        this.heading_trick = trick;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeTypedList(this.heading_trick);
    }
}
