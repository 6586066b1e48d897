/*
 * Represents a course with a subject name, name and id, plus a select flag that callers can
 * toggle, and moves all four through a Parcel.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseListModelTeacher implements Parcelable {
    private String subject_name;
    private String name;
    private String id;
    /**
     * False for a new instance.
     */
    private boolean select;

    public CourseListModelTeacher() {
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Reads subject_name, name and id as strings, then the flag as a byte, mirroring
     * writeToParcel. A flag written as 1 comes back true, and 0 comes back false.
     */
    protected CourseListModelTeacher(Parcel in) {
        subject_name = in.readString();
        name = in.readString();
        id = in.readString();
        select = in.readByte() != 0;
    }

    public static final Creator<CourseListModelTeacher> CREATOR = new Creator<CourseListModelTeacher>() {
        @Override
        public CourseListModelTeacher createFromParcel(Parcel in) {
            return new CourseListModelTeacher(in);
        }

        @Override
        public CourseListModelTeacher[] newArray(int size) {
            return new CourseListModelTeacher[size];
        }
    };

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subject_name);
        dest.writeString(name);
        dest.writeString(id);
        dest.writeByte(select ? (byte) 1 : (byte) 0);
    }
}
