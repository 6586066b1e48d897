/*
 * Holds a notification reply, a status string and a list of NotiData, and can pass it between
 * Android components as a Parcel. writeToParcel writes the status and then the list, and the
 * Parcel constructor reads them back in that same order, so the two must change together. A null
 * list is written as a null marker and read back as null.
 */
package com.gallaro.teacherapp.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallaro.teacherapp.model.NotiData;

import java.util.ArrayList;
import java.util.List;

public class NotiResponse implements Parcelable {

    public static final Creator<NotiResponse> CREATOR = new Creator<NotiResponse>() {
        @Override
        public NotiResponse createFromParcel(Parcel in) {
            return new NotiResponse(in);
        }

        @Override
        public NotiResponse[] newArray(int size) {
            return new NotiResponse[size];
        }
    };
    private String status;
    private List<NotiData> notification = new ArrayList<>();

    public NotiResponse() {
    }

    protected NotiResponse(Parcel in) {
        status = in.readString();
        // Must read in the order writeToParcel writes: first the status string, then the typed
        // list.
        notification = in.createTypedArrayList(NotiData.CREATOR);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<NotiData> getNotification() {
        return notification;
    }

    public void setNotification(List<NotiData> notification) {
        this.notification = notification;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(notification);
    }

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

}
