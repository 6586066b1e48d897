/*
 * Packs a numeric status, a message and a list of day entries into an Android Parcel and restores
 * them through CREATOR. Writing and reading follow the same order, status then message then list,
 * so any new field must go in at the same position in both.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeTutorDaysMainModel implements Parcelable {
    private Integer status;
    private String msg;

    protected HomeTutorDaysMainModel(Parcel in) {
        // The cast relies on writeToParcel having stored an Integer or null at this position with
        // writeValue.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        msg = in.readString();
        dayz = in.createTypedArrayList(DaysdataModel.CREATOR);
    }

    public static final Creator<HomeTutorDaysMainModel> CREATOR = new Creator<HomeTutorDaysMainModel>() {
        @Override
        public HomeTutorDaysMainModel createFromParcel(Parcel in) {
            return new HomeTutorDaysMainModel(in);
        }

        @Override
        public HomeTutorDaysMainModel[] newArray(int size) {
            return new HomeTutorDaysMainModel[size];
        }
    };

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DaysdataModel> getDayz() {
        return dayz;
    }

    public void setDayz(List<DaysdataModel> dayz) {
        this.dayz = dayz;
    }

    /**
     * Initialized empty so callers of getDayz get a list before any setter runs. The Parcel
     * constructor replaces it, with null when null was written.
     */
    private List<DaysdataModel> dayz = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeString(msg);
        dest.writeTypedList(dayz);
    }

    public HomeTutorDaysMainModel() {
    }
}
