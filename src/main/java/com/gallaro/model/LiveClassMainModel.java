/*
 * Carries a nested CreateLiveSessionModel together with a message string and a status string, and
 * moves all three through an Android Parcel. writeToParcel writes data, msg and status in that
 * order, and the Parcel constructor reads them back in the same order; CREATOR calls that
 * constructor to rebuild an instance on the receiving side.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveClassMainModel implements Parcelable {

    /**
     * Package-private, unlike msg and status, so classes in com.gallaro.model can read or set it
     * directly without the accessors.
     */
    CreateLiveSessionModel data;
    private String msg;
    private String status;

    public CreateLiveSessionModel getData() {
        return data;
    }

    public void setData(CreateLiveSessionModel data) {
        this.data = data;
    }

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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name with the object, so a null data is written as
        // null and readParcelable returns null for it.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.msg);
        dest.writeString(this.status);
    }

    public LiveClassMainModel() {
    }

    protected LiveClassMainModel(Parcel in) {
        // The class loader of CreateLiveSessionModel is passed so the class name stored at write
        // time can be resolved when the object is rebuilt.
        this.data = in.readParcelable(CreateLiveSessionModel.class.getClassLoader());
        this.msg = in.readString();
        this.status = in.readString();
    }

    public static final Parcelable.Creator<LiveClassMainModel> CREATOR = new Parcelable.Creator<LiveClassMainModel>() {
        @Override
        public LiveClassMainModel createFromParcel(Parcel source) {
            return new LiveClassMainModel(source);
        }

        @Override
        public LiveClassMainModel[] newArray(int size) {
            return new LiveClassMainModel[size];
        }
    };
}
