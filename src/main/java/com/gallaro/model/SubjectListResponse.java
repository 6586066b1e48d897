/*
 * Holds a status string and a list of SubjectData as a Parcelable, with setters for both. The
 * status is parcelled first and the list second, in writeToParcel and in the Parcel constructor
 * alike.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubjectListResponse implements Parcelable {

    private String status;
    /**
     * Starts empty, so getClass_lists returns a non-null list for a default-constructed response
     * unless setClass_lists stores null.
     */
    private List<SubjectData> class_lists=new ArrayList<SubjectData>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SubjectData> getClass_lists() {
        return class_lists;
    }

    public void setClass_lists(List<SubjectData> class_lists) {
        this.class_lists = class_lists;
    }

    public SubjectListResponse() {
    }

    /**
     * Reads status then class_lists, matching writeToParcel; a list written as null is read back
     * as null, not empty.
     */
    protected SubjectListResponse(Parcel in) {
        status = in.readString();
        class_lists = in.createTypedArrayList(SubjectData.CREATOR);
    }

    public static final Creator<SubjectListResponse> CREATOR = new Creator<SubjectListResponse>() {
        @Override
        public SubjectListResponse createFromParcel(Parcel in) {
            return new SubjectListResponse(in);
        }

        @Override
        public SubjectListResponse[] newArray(int size) {
            return new SubjectListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        // Each SubjectData element is written through its own writeToParcel, after its length
        // prefix, so the element class's field order also governs the round trip.
        parcel.writeTypedList(class_lists);
    }
}
