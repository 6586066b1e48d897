/*
 * Holds one gallery image record as four strings (id, academy_id, img_url and added_date) and
 * copies them into and out of a Parcel in that same order.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GalleryModelTeacher implements Parcelable {
    private String id;
    private String academy_id;
    private String img_url;
    private String added_date;

    /**
     * The order must match writeToParcel. All four values are strings, so a swap would not fail;
     * it would silently move, for example, the img_url value into academy_id.
     */
    protected GalleryModelTeacher(Parcel in) {
        id = in.readString();
        academy_id = in.readString();
        img_url = in.readString();
        added_date = in.readString();
    }

    public static final Creator<GalleryModelTeacher> CREATOR = new Creator<GalleryModelTeacher>() {
        @Override
        public GalleryModelTeacher createFromParcel(Parcel in) {
            return new GalleryModelTeacher(in);
        }

        @Override
        public GalleryModelTeacher[] newArray(int size) {
            return new GalleryModelTeacher[size];
        }
    };

    /**
     * Leaves all four fields null until the setters run.
     */
    public GalleryModelTeacher() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAcademy_id() {
        return academy_id;
    }

    public void setAcademy_id(String academy_id) {
        this.academy_id = academy_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getAdded_date() {
        return added_date;
    }

    public void setAdded_date(String added_date) {
        this.added_date = added_date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(academy_id);
        parcel.writeString(img_url);
        parcel.writeString(added_date);
    }
}
