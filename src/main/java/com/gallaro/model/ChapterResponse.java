/*
 * Pairs a status string with a list of ChapterData and parcels them as a string followed by a
 * typed list, reading them back in the same order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ChapterResponse implements Parcelable {
    private String status;
    /**
     * Defaults to an empty list, but a list that was null when parcelled comes back as null from
     * createTypedArrayList, so getData can still return null.
     */
    private List<ChapterData> data = new ArrayList<>();


    public void setData(List<ChapterData> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ChapterResponse() {
    }

    protected ChapterResponse(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(ChapterData.CREATOR);
    }

    public static final Creator<ChapterResponse> CREATOR = new Creator<ChapterResponse>() {
        @Override
        public ChapterResponse createFromParcel(Parcel in) {
            return new ChapterResponse(in);
        }

        @Override
        public ChapterResponse[] newArray(int size) {
            return new ChapterResponse[size];
        }
    };

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes show up in
     * this object.
     */
    public List<ChapterData> getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(data);
    }
}
