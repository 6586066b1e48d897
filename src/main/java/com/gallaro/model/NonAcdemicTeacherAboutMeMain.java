/*
 * Wraps a status string, a message and one nested profile object in a single Parcelable.
 * writeToParcel and the Parcel constructor handle the three fields in the same order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NonAcdemicTeacherAboutMeMain implements Parcelable {

    private String status;
    private String msg;
    private NonAcademicTeacherAboutMe get_about;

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

    public NonAcademicTeacherAboutMe getGet_about() {
        return get_about;
    }

    public void setGet_about(NonAcademicTeacherAboutMe get_about) {
        this.get_about = get_about;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.msg);
        // writeParcelable records the nested object's class name before its contents, and it
        // writes a null get_about as a marker that reads back as null.
        dest.writeParcelable(this.get_about, flags);
    }

    public NonAcdemicTeacherAboutMeMain() {
    }

    protected NonAcdemicTeacherAboutMeMain(Parcel in) {
        this.status = in.readString();
        this.msg = in.readString();
        // The class loader given here is used to find the class named in the Parcel before that
        // object is rebuilt.
        this.get_about = in.readParcelable(NonAcademicTeacherAboutMe.class.getClassLoader());
    }

    public static final Creator<NonAcdemicTeacherAboutMeMain> CREATOR = new Creator<NonAcdemicTeacherAboutMeMain>() {
        @Override
        public NonAcdemicTeacherAboutMeMain createFromParcel(Parcel source) {
            return new NonAcdemicTeacherAboutMeMain(source);
        }

        @Override
        public NonAcdemicTeacherAboutMeMain[] newArray(int size) {
            return new NonAcdemicTeacherAboutMeMain[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
