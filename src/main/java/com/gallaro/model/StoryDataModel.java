/*
 * Wraps an Integer status and a list of StoryData entries so they can be passed as one Parcel.
 * status is written first and the list second, and the Parcel constructor reads them in that
 * order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StoryDataModel implements Parcelable {
    private Integer status;
    /**
     * Starts empty, but a parcel that carried a null list replaces it with null.
     */
    private List<StoryData> msg = new ArrayList<>();

    public StoryDataModel() {
    }

    protected StoryDataModel(Parcel in) {
        // readValue keeps a null status as null, which readInt could not do. The cast is needed
        // because readValue returns Object.
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.msg = in.createTypedArrayList(StoryData.CREATOR);
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<StoryData> getMsg() {
        return msg;
    }

    public void setMsg(List<StoryData> msg) {
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.status);
        dest.writeTypedList(this.msg);
    }

    public static final Parcelable.Creator<StoryDataModel> CREATOR = new Parcelable.Creator<StoryDataModel>() {
        @Override
        public StoryDataModel createFromParcel(Parcel source) {
            return new StoryDataModel(source);
        }

        @Override
        public StoryDataModel[] newArray(int size) {
            return new StoryDataModel[size];
        }
    };
}
