/*
 * Describes one teacher search result: id, role, name, experience, image, distance, rating and
 * address as strings, a list of languages, a nested teaching-info object and a nullable bookmark
 * count or flag. It is moved between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor mix four kinds of Parcel calls: strings, a typed list, a nested Parcelable
 * and a generic value. The two sequences must stay identical, since a type mismatch at any slot
 * corrupts everything after it. bookmark is the only field with a setter.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class SearchTeacherDataModel implements Parcelable {
    private String id;
    private String user_role;
    private String name;
    private String experience;
    private String image;
    private String distance;
    private String rating;
    /**
     * Starts as an empty list, but after a parcel round-trip it is null if null was written,
     * because createTypedArrayList returns null in that case.
     */
    private List<LanguageData> language = new ArrayList<>();
    private TeachInfo teach_info;
    private String address;
    /**
     * Boxed Integer, so null is a valid state distinct from 0; writeValue and readValue keep that
     * distinction across a Parcel.
     */
    private Integer bookmark;

    public SearchTeacherDataModel() {
    }

    public String getId() {
        return id;
    }

    public String getUser_role() {
        return user_role;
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

    public List<LanguageData> getLanguage() {
        return language;
    }

    public TeachInfo getTeach_info() {
        return teach_info;
    }

    public String getAddress() {
        return address;
    }

    public Integer getBookmark() {
        return bookmark;
    }

    /**
     * Only setter in the class; accepts null, which is parcelled as a null value.
     */
    public void setBookmark(Integer bookmark) {
        this.bookmark = bookmark;
    }

    /**
     * Follows the writeToParcel order: seven strings, then the language list, teach_info, address
     * and bookmark.
     */
    protected SearchTeacherDataModel(Parcel in) {
        id = in.readString();
        user_role = in.readString();
        name = in.readString();
        experience = in.readString();
        image = in.readString();
        distance = in.readString();
        rating = in.readString();
        // Rebuilds each element with LanguageData.CREATOR, since writeTypedList writes the
        // elements without class names.
        language = in.createTypedArrayList(LanguageData.CREATOR);
        // The TeachInfo class loader is needed to resolve the class name that writeParcelable
        // stored; a null teach_info comes back as null.
        teach_info = in.readParcelable(TeachInfo.class.getClassLoader());
        address = in.readString();
        // readValue returns the boxed Integer written by writeValue, or null. The cast would fail
        // only if a different type had been written in this slot.
        bookmark = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<SearchTeacherDataModel> CREATOR = new Creator<SearchTeacherDataModel>() {
        @Override
        public SearchTeacherDataModel createFromParcel(Parcel in) {
            return new SearchTeacherDataModel(in);
        }

        @Override
        public SearchTeacherDataModel[] newArray(int size) {
            return new SearchTeacherDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(user_role);
        dest.writeString(name);
        dest.writeString(experience);
        dest.writeString(image);
        dest.writeString(distance);
        dest.writeString(rating);
        // A null language list is written as a marker that the constructor reads back as null.
        dest.writeTypedList(language);
        dest.writeParcelable(teach_info, flags);
        dest.writeString(address);
        // writeValue stores a type tag before the number, which is what lets null and 0 both
        // survive the round-trip.
        dest.writeValue(bookmark);
    }

    /**
     * Nested Parcelable holding only a class name string, parcelled inside the search result
     * through writeParcelable and readParcelable.
     */
    public static class TeachInfo implements Parcelable {
        private String class_name;

        public TeachInfo() {
        }

        public String getClass_name() {
            return class_name;
        }

        /**
         * Reads the single string that writeToParcel writes.
         */
        protected TeachInfo(Parcel in) {
            class_name = in.readString();
        }

        public static final Creator<TeachInfo> CREATOR = new Creator<TeachInfo>() {
            @Override
            public TeachInfo createFromParcel(Parcel in) {
                return new TeachInfo(in);
            }

            @Override
            public TeachInfo[] newArray(int size) {
                return new TeachInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(class_name);
        }
    }
}
