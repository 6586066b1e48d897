/*
 * Bundles a class name and id, a fee_hour string, a teacher_id and a list of SlotModelTeacher time
 * slots. It copies them through a Parcel in the order class_name, class_id, fee_hour, teacher_id,
 * time_data.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeTutorMakeSession implements Parcelable {
    private String class_name;
    private String class_id;
    /**
     * Stored as a string. Nothing here parses it or relates it to the slots in time_data.
     */
    private String fee_hour;
    private String teacher_id;
    /**
     * Starts empty. Unparceling replaces it with the written list, or with null if null was
     * written.
     */
    private List<SlotModelTeacher> time_data = new ArrayList<>();

    public HomeTutorMakeSession() {

    }

    /**
     * Reads the four strings and then the slot list, matching writeToParcel. Because the first
     * four are all strings, a mismatch would not throw; it would shift values, so that class_id's
     * value lands in class_name, and so on down the line.
     */
    protected HomeTutorMakeSession(Parcel in) {
        class_name = in.readString();
        class_id = in.readString();
        fee_hour = in.readString();
        teacher_id = in.readString();
        time_data = in.createTypedArrayList(SlotModelTeacher.CREATOR);
    }

    public static final Creator<HomeTutorMakeSession> CREATOR = new Creator<HomeTutorMakeSession>() {
        @Override
        public HomeTutorMakeSession createFromParcel(Parcel in) {
            return new HomeTutorMakeSession(in);
        }

        @Override
        public HomeTutorMakeSession[] newArray(int size) {
            return new HomeTutorMakeSession[size];
        }
    };

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getFee_hour() {
        return fee_hour;
    }

    public void setFee_hour(String fee_hour) {
        this.fee_hour = fee_hour;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public List<SlotModelTeacher> getTime_data() {
        return time_data;
    }

    public void setTime_data(List<SlotModelTeacher> time_data) {
        this.time_data = time_data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(class_name);
        parcel.writeString(class_id);
        parcel.writeString(fee_hour);
        parcel.writeString(teacher_id);
        parcel.writeTypedList(time_data);
    }
}
