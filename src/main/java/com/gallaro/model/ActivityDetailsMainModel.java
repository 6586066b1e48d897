/*
 * Wraps an activity detail together with a status and a message, and makes the whole set
 * parcelable. The two strings are written first, then the nested ActivityDetail, and the Parcel
 * constructor reads them back in that order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityDetailsMainModel implements Parcelable {

    private String status;
    private String msg;
    private ActivityDetail detail;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ActivityDetail getDetail() {
        return detail;
    }

    public void setDetail(ActivityDetail detail) {
        this.detail = detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.msg);
        // writeParcelable writes the class name before the object, and writes a null detail as
        // null, so readParcelable can either rebuild the detail or return null.
        dest.writeParcelable(this.detail, flags);
    }

    public ActivityDetailsMainModel() {
    }

    protected ActivityDetailsMainModel(Parcel in) {
        this.status = in.readString();
        this.msg = in.readString();
        // ActivityDetail's class loader is passed so that the app class named in the parcel can be
        // found.
        this.detail = in.readParcelable(ActivityDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityDetailsMainModel> CREATOR = new Parcelable.Creator<ActivityDetailsMainModel>() {
        @Override
        public ActivityDetailsMainModel createFromParcel(Parcel source) {
            return new ActivityDetailsMainModel(source);
        }

        @Override
        public ActivityDetailsMainModel[] newArray(int size) {
            return new ActivityDetailsMainModel[size];
        }
    };
}
