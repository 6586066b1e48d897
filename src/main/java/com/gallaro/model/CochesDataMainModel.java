/*
 * Bundles a status, a message and a list of CochesData records into one Parcelable. The Parcel
 * constructor reads status, msg and then the list, the same order writeToParcel writes them.
 * CREATOR rebuilds each list element through CochesData.CREATOR.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CochesDataMainModel implements Parcelable {

    private String status;
    private String msg;
    /**
     * Defaults to an empty ArrayList so getCoaches returns a non-null list until setCoaches
     * replaces it.
     */
    private List<CochesData> coaches = new ArrayList<>();

    public CochesDataMainModel() {
    }

    protected CochesDataMainModel(Parcel in) {
        this.status = in.readString();
        this.msg = in.readString();
        this.coaches = in.createTypedArrayList(CochesData.CREATOR);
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

    public List<CochesData> getCoaches() {
        return coaches;
    }

    public void setCoaches(List<CochesData> coaches) {
        this.coaches = coaches;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.msg);
        // A null coaches list is written as a negative count, and createTypedArrayList turns that
        // back into null rather than an empty list.
        dest.writeTypedList(this.coaches);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CochesDataMainModel> CREATOR = new Parcelable.Creator<CochesDataMainModel>() {
        @Override
        public CochesDataMainModel createFromParcel(Parcel source) {
            return new CochesDataMainModel(source);
        }

        @Override
        public CochesDataMainModel[] newArray(int size) {
            return new CochesDataMainModel[size];
        }
    };
}
