/*
 * Holds a status, a message and a list of banner video entries. It parcels them as two strings
 * followed by a typed list whose elements are written and rebuilt by their own class.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VideoDataMainModel implements Parcelable {

    private String status;
    private String msg;
    /**
     * Empty, not null, on a new instance; the setter or the Parcel constructor may replace it with
     * null.
     */
    private List<BannerVideoDataModel> banner_video = new ArrayList<>();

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

    public List<BannerVideoDataModel> getBanner_video() {
        return banner_video;
    }

    public void setBanner_video(List<BannerVideoDataModel> banner_video) {
        this.banner_video = banner_video;
    }

    public VideoDataMainModel() {

    }

    /**
     * Reads status, msg and then the list, the same order writeToParcel uses; reading the list
     * before the strings would misalign every value.
     */
    protected VideoDataMainModel(Parcel in) {
        this.status = in.readString();
        this.msg = in.readString();
        this.banner_video = in.createTypedArrayList(BannerVideoDataModel.CREATOR);
    }

    public static final Creator<VideoDataMainModel> CREATOR = new Creator<VideoDataMainModel>() {
        @Override
        public VideoDataMainModel createFromParcel(Parcel in) {
            return new VideoDataMainModel(in);
        }

        @Override
        public VideoDataMainModel[] newArray(int size) {
            return new VideoDataMainModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.msg);
        dest.writeTypedList(this.banner_video);
    }
}
