/*
 * Wraps an Integer status and a list of NotificationCounterDatamodel records in a Parcelable. The
 * status goes first and the list second, both when writing and when reading.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NotificationCounterMainModel implements Parcelable {

    private Integer status;
    /**
     * Starts empty. setNoti stores the given list itself, and the Parcel constructor leaves null
     * here if a null list was written.
     */
    private List<NotificationCounterDatamodel> noti = new ArrayList<>();

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<NotificationCounterDatamodel> getNoti() {
        return noti;
    }

    public void setNoti(List<NotificationCounterDatamodel> noti) {
        this.noti = noti;
    }

    public NotificationCounterMainModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null status null through the round trip, which writeInt could not do.
        dest.writeValue(this.status);
        dest.writeTypedList(this.noti);
    }

    protected NotificationCounterMainModel(Parcel in) {
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.noti = in.createTypedArrayList(NotificationCounterDatamodel.CREATOR);
    }

    public static final Creator<NotificationCounterMainModel> CREATOR = new Creator<NotificationCounterMainModel>() {
        @Override
        public NotificationCounterMainModel createFromParcel(Parcel source) {
            return new NotificationCounterMainModel(source);
        }

        @Override
        public NotificationCounterMainModel[] newArray(int size) {
            return new NotificationCounterMainModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
