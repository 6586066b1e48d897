/*
 * Wraps a list of CreateLiveSessionModel objects with status and message strings and makes the
 * bundle Parcelable. The list is written first and read first, followed by status and msg. Each
 * list element is parcelled by CreateLiveSessionModel's own writeToParcel and CREATOR.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallaro.model.CreateLiveSessionModel;

import java.util.ArrayList;
import java.util.List;

public class MyLiveClassModel implements Parcelable {

    /**
     * Starts empty, but a null list that was written comes back as null from createTypedArrayList
     * in the Parcel constructor.
     */
    private List<CreateLiveSessionModel> data = new ArrayList<>();
    private String status;
    private String msg;

    public MyLiveClassModel() {
    }

    protected MyLiveClassModel(Parcel in) {
        data = in.createTypedArrayList(CreateLiveSessionModel.CREATOR);
        status = in.readString();
        msg = in.readString();
    }

    public static final Creator<MyLiveClassModel> CREATOR = new Creator<MyLiveClassModel>() {
        @Override
        public MyLiveClassModel createFromParcel(Parcel in) {
            return new MyLiveClassModel(in);
        }

        @Override
        public MyLiveClassModel[] newArray(int size) {
            return new MyLiveClassModel[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CreateLiveSessionModel> getData() {
        return data;
    }

    /**
     * Keeps the given reference without copying, so later changes to that list are visible here.
     */
    public void setData(List<CreateLiveSessionModel> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
        dest.writeString(status);
        dest.writeString(msg);
    }
}
