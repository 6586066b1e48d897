/*
 * Read-only video entry with title, video and deccription strings, carried through a Parcel as
 * three strings in declaration order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TrendindVideoData implements Parcelable {
    private String title;
    private String video;
    private String deccription;

    public TrendindVideoData() {
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getDeccription() {
        return deccription;
    }

    /**
     * Must mirror writeToParcel: title, video, then deccription. The Parcel holds no names, so
     * only position links each value to its field.
     */
    protected TrendindVideoData(Parcel in) {
        title = in.readString();
        video = in.readString();
        deccription = in.readString();
    }

    public static final Creator<TrendindVideoData> CREATOR = new Creator<TrendindVideoData>() {
        @Override
        public TrendindVideoData createFromParcel(Parcel in) {
            return new TrendindVideoData(in);
        }

        @Override
        public TrendindVideoData[] newArray(int size) {
            return new TrendindVideoData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: no file descriptors inside.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(video);
        dest.writeString(deccription);
    }
}
