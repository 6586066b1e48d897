/*
 * Holds one request row as twelve strings that are passed between components as a Parcelable. Only
 * getters are public, so outside code can read an entry but not change it. The parcel constructor
 * and writeToParcel move the fields in the same fixed order, which lets lists such as
 * UnAnsweredFragment's argument list round-trip.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Accepted implements Parcelable {
    private String student_name;
    private String address;
    private String class_name;
    private String subject_name;
    private String fees;
    private String fees_type;
    private String created_at;
    private String student_mob;
    private String additional_info;
    private String student_image;
    private String id;
    private String student_id;

    /**
     * Leaves every field null and allows an entry to be created without a parcel.
     */
    public Accepted() {
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getAddress() {
        return address;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getFees() {
        return fees;
    }

    public String getFees_type() {
        return fees_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getStudent_mob() {
        return student_mob;
    }

    public String getAdditional_info() {
        return additional_info;
    }

    public String getStudent_image() {
        return student_image;
    }

    public String getId() {
        return id;
    }

    public String getStudent_id() {
        return student_id;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping two lines would
     * put, for example, the address into class_name.
     */
    protected Accepted(Parcel in) {
        student_name = in.readString();
        address = in.readString();
        class_name = in.readString();
        subject_name = in.readString();
        fees = in.readString();
        fees_type = in.readString();
        created_at = in.readString();
        student_mob = in.readString();
        additional_info = in.readString();
        student_image = in.readString();
        id = in.readString();
        student_id = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild entries, singly or as arrays, when a parcel is
     * read, for example by getParcelableArrayList.
     */
    public static final Creator<Accepted> CREATOR = new Creator<Accepted>() {
        @Override
        public Accepted createFromParcel(Parcel in) {
            return new Accepted(in);
        }

        @Override
        public Accepted[] newArray(int size) {
            return new Accepted[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so missing fields come back from the parcel as null.
        dest.writeString(student_name);
        dest.writeString(address);
        dest.writeString(class_name);
        dest.writeString(subject_name);
        dest.writeString(fees);
        dest.writeString(fees_type);
        dest.writeString(created_at);
        dest.writeString(student_mob);
        dest.writeString(additional_info);
        dest.writeString(student_image);
        dest.writeString(id);
        dest.writeString(student_id);
    }
}
