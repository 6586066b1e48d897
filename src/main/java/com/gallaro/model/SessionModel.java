/*
 * Bundles a list of BookedModel and a list of UnBookedModel entries so they travel together as one
 * Parcel. Each list is flattened and rebuilt with its element type's own CREATOR, booked first and
 * unbooked second.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SessionModel implements Parcelable  {
    /**
     * Starts empty, so a new instance returns a non-null list. The getter hands back the stored
     * list itself, so a caller's changes to it change this model.
     */
    private List<BookedModel> booked=new ArrayList<>();

    public List<BookedModel> getBooked() {
        return booked;
    }

    public void setBooked(List<BookedModel> booked) {
        this.booked = booked;
    }

    public List<UnBookedModel> getUnbooked() {
        return unbooked;
    }

    public void setUnbooked(List<UnBookedModel> unbooked) {
        this.unbooked = unbooked;
    }

    private List<UnBookedModel> unbooked=new ArrayList<>();

    public SessionModel() {
    }

    protected SessionModel(Parcel in) {
        // Must match the write order. If a null list was written, createTypedArrayList returns
        // null, not an empty list.
        this.booked = in.createTypedArrayList(BookedModel.CREATOR);
        this.unbooked = in.createTypedArrayList(UnBookedModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.booked);
        dest.writeTypedList(this.unbooked);
    }

    public static final Parcelable.Creator<SessionModel> CREATOR = new Parcelable.Creator<SessionModel>() {
        @Override
        public SessionModel createFromParcel(Parcel source) {
            return new SessionModel(source);
        }

        @Override
        public SessionModel[] newArray(int size) {
            return new SessionModel[size];
        }
    };
}
