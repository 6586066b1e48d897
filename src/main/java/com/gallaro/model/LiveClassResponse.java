/*
 * Moves a status string and two lists through a Parcel. The two lists use different Parcel calls:
 * list goes through writeTypedList and is rebuilt with LiveClassDataModel.CREATOR, while join_list
 * goes through the generic writeList and is refilled with readList. A change to either list field
 * has to be made in both writeToParcel and the Parcel constructor.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the status and live class lists; status, list and join_list are all parcelled.
 */
public class LiveClassResponse implements Parcelable {

    /**
     * Starts as an empty ArrayList, and the Parcel constructor relies on this because readList
     * adds into an existing list rather than creating one.
     */
    private List<MyLiveClassDataModel> join_list = new ArrayList<>();

    public List<MyLiveClassDataModel> getJoin_list() {
        return join_list;
    }

    public void setJoin_list(List<MyLiveClassDataModel> join_list) {
        this.join_list = join_list;
    }

    private String status;
    private List<LiveClassDataModel> list = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LiveClassDataModel> getList() {
        return list;
    }

    public void setList(List<LiveClassDataModel> list) {
        this.list = list;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeTypedList(this.list);
        // writeList stores type information with every element, which is why join_list must be
        // read with readList rather than createTypedArrayList.
        dest.writeList(this.join_list);
    }

    public LiveClassResponse() {
    }

    protected LiveClassResponse(Parcel in) {
        this.status = in.readString();
        // Must read in the same order as writeToParcel: status first, then the typed list, then join_list.
        this.list = in.createTypedArrayList(LiveClassDataModel.CREATOR);
        // join_list is non-null here because the field initializer has already run before this
        // constructor body, so readList has a list to append to.
        in.readList(this.join_list, MyLiveClassDataModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveClassResponse> CREATOR = new Parcelable.Creator<LiveClassResponse>() {
        @Override
        public LiveClassResponse createFromParcel(Parcel source) {
            return new LiveClassResponse(source);
        }

        @Override
        public LiveClassResponse[] newArray(int size) {
            return new LiveClassResponse[size];
        }
    };
}
