/*
 * Holds one degree record for a teacher, made of id, teacher_id, description, degree_name and
 * degree_img, as strings that Android can pass between components in a Parcel. writeToParcel
 * writes the five values in declaration order and the Parcel constructor reads them back in that
 * order, so both must change together. CREATOR is what the platform calls to rebuild instances and
 * arrays.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddDegreeDetailsModelTeacher implements Parcelable {

    private String id;
    private String teacher_id;
    private String description;
    private String degree_name;
    private String degree_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDegree_name() {
        return degree_name;
    }

    public void setDegree_name(String degree_name) {
        this.degree_name = degree_name;
    }

    public String getDegree_img() {
        return degree_img;
    }

    public void setDegree_img(String degree_img) {
        this.degree_img = degree_img;
    }

    /**
     * Leaves all five fields null, and null strings still survive a parcel round trip as null.
     */
    public AddDegreeDetailsModelTeacher() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.teacher_id);
        dest.writeString(this.description);
        dest.writeString(this.degree_name);
        dest.writeString(this.degree_img);
    }

    protected AddDegreeDetailsModelTeacher(Parcel in) {
        // All five values are strings, so a read order that drifted from writeToParcel would raise
        // no error and would silently move, say, degree_name into description.
        this.id = in.readString();
        this.teacher_id = in.readString();
        this.description = in.readString();
        this.degree_name = in.readString();
        this.degree_img = in.readString();
    }

    public static final Parcelable.Creator<AddDegreeDetailsModelTeacher> CREATOR = new Parcelable.Creator<AddDegreeDetailsModelTeacher>() {
        @Override
        public AddDegreeDetailsModelTeacher createFromParcel(Parcel source) {
            return new AddDegreeDetailsModelTeacher(source);
        }

        @Override
        public AddDegreeDetailsModelTeacher[] newArray(int size) {
            return new AddDegreeDetailsModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
