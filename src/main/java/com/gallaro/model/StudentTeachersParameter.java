/*
 * Groups four strings and a Long page_number into a Parcelable object with accessors.
 * writeToParcel writes student_id, student_lat, student_long, user_role and then page_number, and
 * the Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentTeachersParameter implements Parcelable {
    private String student_id;

    private String student_lat;
    private String student_long;

    private String user_role;
    /**
     * A boxed Long, so it starts null and can stay unset. Nothing here gives it a first page value
     * or keeps it positive.
     */
    private Long page_number;

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getStudent_lat() {
        return student_lat;
    }

    public void setStudent_lat(String student_lat) {
        this.student_lat = student_lat;
    }

    public String getStudent_long() {
        return student_long;
    }

    public void setStudent_long(String student_long) {
        this.student_long = student_long;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public Long getPage_number() {
        return page_number;
    }

    public void setPage_number(Long page_number) {
        this.page_number = page_number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.student_id);
        dest.writeString(this.student_lat);
        dest.writeString(this.student_long);
        dest.writeString(this.user_role);
        // writeValue keeps a null page_number as null. For example, 2L is written with a long tag
        // and read back as Long 2.
        dest.writeValue(this.page_number);
    }

    public StudentTeachersParameter() {
    }

    protected StudentTeachersParameter(Parcel in) {
        this.student_id = in.readString();
        this.student_lat = in.readString();
        this.student_long = in.readString();
        this.user_role = in.readString();
        // The cast holds only while the write side keeps using writeValue with a Long. Changing
        // the type on one side only would make this cast throw.
        this.page_number = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<StudentTeachersParameter> CREATOR = new Parcelable.Creator<StudentTeachersParameter>() {
        @Override
        public StudentTeachersParameter createFromParcel(Parcel source) {
            return new StudentTeachersParameter(source);
        }

        @Override
        public StudentTeachersParameter[] newArray(int size) {
            return new StudentTeachersParameter[size];
        }
    };
}
