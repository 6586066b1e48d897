/*
 * Describes one non-academic activity with an image, a name, an activity id and a separate id, all
 * strings. It is moved between Android components as a Parcelable and returned in lists by the
 * activities response.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NonAcdemicActivity implements Parcelable {
    private String activity_img;
    private String activity_name;
    private String activity_id;
    /**
     * Kept apart from activity_id; the two ids travel as separate slots in the Parcel.
     */
    private String id;

    public NonAcdemicActivity() {
    }

    public String getActivity_img() {
        return activity_img;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getId() {
        return id;
    }

    /**
     * Reads activity_img, activity_name, activity_id and id in that order, matching writeToParcel.
     * Because both ids are strings, swapping them would go unnoticed at runtime.
     */
    protected NonAcdemicActivity(Parcel in) {
        activity_img = in.readString();
        activity_name = in.readString();
        activity_id = in.readString();
        id = in.readString();
    }

    public static final Creator<NonAcdemicActivity> CREATOR = new Creator<NonAcdemicActivity>() {
        @Override
        public NonAcdemicActivity createFromParcel(Parcel in) {
            return new NonAcdemicActivity(in);
        }

        @Override
        public NonAcdemicActivity[] newArray(int size) {
            return new NonAcdemicActivity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activity_img);
        dest.writeString(activity_name);
        dest.writeString(activity_id);
        dest.writeString(id);
    }
}
