/*
 * Carries a teacher's about_me text and video_url as a Parcelable so Android can pass it between
 * components. writeToParcel writes the two strings and the Parcel constructor reads them back in
 * the same order. CREATOR is what the platform calls to rebuild a single instance or an array.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AboutMeTeacher implements Parcelable {

    private String about_me;
    private String video_url;

    public String getAbout_me() {
        return about_me;
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.about_me);
        dest.writeString(this.video_url);
    }

    public AboutMeTeacher() {
    }

    /**
     * Reads in write order; swapping these two lines would put each value in the other field.
     */
    protected AboutMeTeacher(Parcel in) {
        this.about_me = in.readString();
        this.video_url = in.readString();
    }

    public static final Parcelable.Creator<AboutMeTeacher> CREATOR = new Parcelable.Creator<AboutMeTeacher>() {
        @Override
        public AboutMeTeacher createFromParcel(Parcel source) {
            return new AboutMeTeacher(source);
        }

        @Override
        public AboutMeTeacher[] newArray(int size) {
            return new AboutMeTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
