/*
 * Describes one student in a batch and lets it travel through a Parcel. Most fields are read-only,
 * but is_star and status have setters. Callers can therefore update those two values on the object
 * they hold and then parcel the updated copy.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BatchStudentsModelTeacher implements Parcelable {
    private String first_name;
    private String class_name;
    private String mobile;
    private String profile_pic;
    /**
     * Boxed Integer rather than int, so it can be null. getIs_star may return null, and unboxing
     * that into an int throws NullPointerException.
     */
    private Integer is_star;
    private String student_id;
    private String status;

    public BatchStudentsModelTeacher() {
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public Integer getIs_star() {
        return is_star;
    }

    public void setIs_star(Integer is_star) {
        this.is_star = is_star;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    protected BatchStudentsModelTeacher(Parcel in) {
        first_name = in.readString();
        class_name = in.readString();
        mobile = in.readString();
        profile_pic = in.readString();
        // readValue with the Integer class loader pairs with writeValue in writeToParcel; unlike
        // readInt, it keeps a null is_star as null. This fifth slot must hold the value-typed
        // field in both methods.
        is_star = (Integer) in.readValue(Integer.class.getClassLoader());
        student_id = in.readString();
        status = in.readString();
    }

    public static final Creator<BatchStudentsModelTeacher> CREATOR = new Creator<BatchStudentsModelTeacher>() {
        @Override
        public BatchStudentsModelTeacher createFromParcel(Parcel in) {
            return new BatchStudentsModelTeacher(in);
        }

        @Override
        public BatchStudentsModelTeacher[] newArray(int size) {
            return new BatchStudentsModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first_name);
        dest.writeString(class_name);
        dest.writeString(mobile);
        dest.writeString(profile_pic);
        dest.writeValue(is_star);
        dest.writeString(student_id);
        dest.writeString(status);
    }
}
