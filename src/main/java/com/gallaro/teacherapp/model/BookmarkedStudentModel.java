/*
 * Read-only bookmarked-student entry with a name, picture, area and date, all strings, which
 * Android can pass through a Parcel.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BookmarkedStudentModel implements Parcelable {
    private String first_name;
    private String profile_pic;
    private String area;
    private String date;

    public BookmarkedStudentModel() {
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getArea() {
        return area;
    }

    public String getDate() {
        return date;
    }

    /**
     * Restores the fields in the sequence writeToParcel wrote them. A field added to one method
     * must be added at the same position in the other, or every later field reads shifted data.
     */
    protected BookmarkedStudentModel(Parcel in) {
        first_name = in.readString();
        profile_pic = in.readString();
        area = in.readString();
        date = in.readString();
    }

    /**
     * The Parcelable machinery looks up this public static CREATOR to rebuild instances and arrays
     * of them.
     */
    public static final Creator<BookmarkedStudentModel> CREATOR = new Creator<BookmarkedStudentModel>() {
        @Override
        public BookmarkedStudentModel createFromParcel(Parcel in) {
            return new BookmarkedStudentModel(in);
        }

        @Override
        public BookmarkedStudentModel[] newArray(int size) {
            return new BookmarkedStudentModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first_name);
        dest.writeString(profile_pic);
        dest.writeString(area);
        dest.writeString(date);
    }
}
