/*
 * Holds one banner video entry, six text fields including a check flag, and moves it across
 * Android component boundaries as a Parcelable. The Parcel constructor and writeToParcel walk the
 * six fields in one fixed order, and is_check is the only field that can be changed after
 * construction.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerVideoDataModel implements Parcelable {
    private String is_check;
    private String id;
    private String video;
    private String deccription;
    private String created;
    private String title;

    public BannerVideoDataModel() {
    }

    public String getIs_check() {
        return is_check;
    }

    /**
     * is_check is a string, not a boolean, so callers pass whatever text marks the checked state;
     * it is parcelled like the other fields.
     */
    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public String getId() {
        return id;
    }

    public String getVideo() {
        return video;
    }

    public String getDeccription() {
        return deccription;
    }

    public String getCreated() {
        return created;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reads the six strings in the exact order writeToParcel writes them, starting with is_check.
     */
    protected BannerVideoDataModel(Parcel in) {
        is_check = in.readString();
        id = in.readString();
        video = in.readString();
        deccription = in.readString();
        created = in.readString();
        title = in.readString();
    }

    public static final Creator<BannerVideoDataModel> CREATOR = new Creator<BannerVideoDataModel>() {
        @Override
        public BannerVideoDataModel createFromParcel(Parcel in) {
            return new BannerVideoDataModel(in);
        }

        @Override
        public BannerVideoDataModel[] newArray(int size) {
            return new BannerVideoDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(is_check);
        dest.writeString(id);
        dest.writeString(video);
        dest.writeString(deccription);
        dest.writeString(created);
        dest.writeString(title);
    }
}
