/*
 * Holds a status string and a list of trick models. It parcels the status first and then the list,
 * with each element written and rebuilt through the element type's own CREATOR.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TricksResponse implements Parcelable {
    private String status;
    private List<TricksModel> trick = new ArrayList<>();

    public TricksResponse() {

    }

    protected TricksResponse(Parcel in) {
        this.status = in.readString();
        // The list must be read after the status string to match writeToParcel; a null list
        // written there comes back as null here.
        this.trick = in.createTypedArrayList(TricksModel.CREATOR);
    }

    public static final Creator<TricksResponse> CREATOR = new Creator<TricksResponse>() {
        @Override
        public TricksResponse createFromParcel(Parcel in) {
            return new TricksResponse(in);
        }

        @Override
        public TricksResponse[] newArray(int size) {
            return new TricksResponse[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TricksModel> getTrick() {
        return trick;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show up in this
     * object.
     */
    public void setTrick(List<TricksModel> trick) {
        this.trick = trick;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeTypedList(this.trick);
    }
}
