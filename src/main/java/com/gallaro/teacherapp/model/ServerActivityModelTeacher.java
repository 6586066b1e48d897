package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Flat record of eight string fields for one teacher activity entry. Times and amounts are kept as
 * raw strings and never parsed or range-checked here.
 */
public class ServerActivityModelTeacher implements Parcelable {

    private String teacher_id;
    private String non_acd_type;
    private String start_time;
    private String end_time;
    private String min_amount;
    private String max_amount;
    private String status;
    private String user_role;

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getNon_acd_type() {
        return non_acd_type;
    }

    public void setNon_acd_type(String non_acd_type) {
        this.non_acd_type = non_acd_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * No defaults, so every field is null until set or unparceled.
     */
    public ServerActivityModelTeacher(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These eight writes set the parcel layout. The Parcel constructor reads the same eight
        // strings in the same order, and since all are strings a mismatch would not throw, it
        // would just put values in the wrong fields.
        dest.writeString(this.teacher_id);
        dest.writeString(this.non_acd_type);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.min_amount);
        dest.writeString(this.max_amount);
        dest.writeString(this.status);
        // user_role is written last even though it is declared last and exposed first, so it has
        // to stay last in both methods.
        dest.writeString(this.user_role);
    }

    protected ServerActivityModelTeacher(Parcel in) {
        // Order must match writeToParcel; a null string written there reads back as null.
        this.teacher_id = in.readString();
        this.non_acd_type = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.min_amount = in.readString();
        this.max_amount = in.readString();
        this.status = in.readString();
        this.user_role = in.readString();
    }

    public static final Creator<ServerActivityModelTeacher> CREATOR = new Creator<ServerActivityModelTeacher>() {
        @Override
        public ServerActivityModelTeacher createFromParcel(Parcel source) {
            return new ServerActivityModelTeacher(source);
        }

        @Override
        public ServerActivityModelTeacher[] newArray(int size) {
            return new ServerActivityModelTeacher[size];
        }
    };
}
