/*
 * Describes a tutor listing with id, name, role, experience, image, distance, rating, classes,
 * address and coordinates as strings, plus a mutable bookmark string and a list of LanguageData.
 * It is Parcelable, with the language list nested as a typed list between rating and classes. It
 * also supplies a DiffUtil callback so list adapters can tell which rows belong to the same tutor.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.util.DiffUtil;
import java.util.ArrayList;
import java.util.List;

public class TutarData implements Parcelable {
    private String user_role;
    /**
     * The only field with a setter, so bookmark state can be changed on an existing instance.
     */
    private String bookmark;
    private String id;
    private String name;
    private String experience;
    private String image;
    /**
     * Distance and rating are strings; parse them before numeric sorting, since text order puts
     * "10" before "9".
     */
    private String distance;
    private String rating;
    private List<LanguageData> language_s = new ArrayList<>();
    private String classes;
    private String address;
    private String longitude;
    private String latitude;

    public TutarData() {
    }

    public String getUser_role() {
        return user_role;
    }

    public String getBookmark() {
        return bookmark;
    }

    public void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getExperience() {
        return experience;
    }

    public String getImage() {
        return image;
    }

    public String getDistance() {
        return distance;
    }

    public String getRating() {
        return rating;
    }

    public List<LanguageData> getLanguage_s() {
        return language_s;
    }

    public String getClasses() {
        return classes;
    }

    public String getAddress() {
        return address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Shared callback for list diffing: two rows are the same item when their ids match, and have
     * the same contents when equals says so.
     */
    public static final DiffUtil.ItemCallback<TutarData> CALLBACK = new DiffUtil.ItemCallback<TutarData>() {
        @Override
        public boolean areItemsTheSame(TutarData oldItem, TutarData newItem) {
            // A null id on the old item makes this false even if the new item's id is also null,
            // so rows without an id are never matched as the same item.
            return oldItem.id != null && oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(TutarData oldItem, TutarData newItem) {
            return oldItem.equals(newItem);
        }
    };

    protected TutarData(Parcel in) {
        user_role = in.readString();
        bookmark = in.readString();
        id = in.readString();
        name = in.readString();
        experience = in.readString();
        image = in.readString();
        distance = in.readString();
        rating = in.readString();
        // The typed list sits between rating and classes. Moving it on one side only would make
        // createTypedArrayList read a string's data as a count and misread every later field.
        language_s = in.createTypedArrayList(LanguageData.CREATOR);
        classes = in.readString();
        address = in.readString();
        longitude = in.readString();
        latitude = in.readString();
    }

    public static final Creator<TutarData> CREATOR = new Creator<TutarData>() {
        @Override
        public TutarData createFromParcel(Parcel in) {
            return new TutarData(in);
        }

        @Override
        public TutarData[] newArray(int size) {
            return new TutarData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_role);
        dest.writeString(bookmark);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(experience);
        dest.writeString(image);
        dest.writeString(distance);
        dest.writeString(rating);
        dest.writeTypedList(language_s);
        dest.writeString(classes);
        dest.writeString(address);
        dest.writeString(longitude);
        dest.writeString(latitude);
    }
}
