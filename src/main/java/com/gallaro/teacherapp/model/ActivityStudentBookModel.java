/*
 * Holds one student's booking data (name, picture, address, subject, class and mobile) as six
 * read-only strings that can travel in a Parcel; the no-argument constructor leaves them all null.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityStudentBookModel implements Parcelable {
    private String first_name;
    private String profile_pic;
    private String address;
    private String subject_name;
    private String class_name;
    private String mobile;

    public ActivityStudentBookModel() {
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getAddress() {
        return address;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Reads the six strings in the same order writeToParcel writes them; reordering either side
     * shifts values into the wrong fields, so the address could land in subject_name.
     */
    protected ActivityStudentBookModel(Parcel in) {
        first_name = in.readString();
        profile_pic = in.readString();
        address = in.readString();
        subject_name = in.readString();
        class_name = in.readString();
        mobile = in.readString();
    }

    /**
     * The platform calls this to rebuild an entry, or an array of entries, from a parcel.
     */
    public static final Creator<ActivityStudentBookModel> CREATOR = new Creator<ActivityStudentBookModel>() {
        @Override
        public ActivityStudentBookModel createFromParcel(Parcel in) {
            return new ActivityStudentBookModel(in);
        }

        @Override
        public ActivityStudentBookModel[] newArray(int size) {
            return new ActivityStudentBookModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null and read back as null.
        dest.writeString(first_name);
        dest.writeString(profile_pic);
        dest.writeString(address);
        dest.writeString(subject_name);
        dest.writeString(class_name);
        dest.writeString(mobile);
    }
}
