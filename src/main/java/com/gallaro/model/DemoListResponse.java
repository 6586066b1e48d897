/*
 * Packs a status, a message and a list of DemoClass items into a Parcelable response object.
 * Fields are written and read in the order status, msg, list, and each list element is rebuilt
 * through DemoClass.CREATOR. The bare name Creator resolves to Parcelable.Creator because the
 * class implements Parcelable.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DemoListResponse implements Parcelable {
    private String status;

    public DemoListResponse() {
    }

    protected DemoListResponse(Parcel in) {
        this.status = in.readString();
        this.msg = in.readString();
        this.get_demo_lists = in.createTypedArrayList(DemoClass.CREATOR);
    }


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

    private String msg;

    public List<DemoClass> getGet_demo_lists() {
        return get_demo_lists;
    }

    public void setGet_demo_lists(List<DemoClass> get_demo_lists) {
        this.get_demo_lists = get_demo_lists;
    }

    /**
     * Initialised empty, so a fresh instance reports an empty list. After unparcelling, a list
     * that was written as null comes back as null.
     */
    private List<DemoClass> get_demo_lists = new ArrayList<>();


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.msg);
        dest.writeTypedList(this.get_demo_lists);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DemoListResponse> CREATOR = new Creator<DemoListResponse>() {
        @Override
        public DemoListResponse createFromParcel(Parcel source) {
            return new DemoListResponse(source);
        }

        @Override
        public DemoListResponse[] newArray(int size) {
            return new DemoListResponse[size];
        }
    };
}
