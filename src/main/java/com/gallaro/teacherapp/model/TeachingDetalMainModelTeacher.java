/*
 * Wraps a status, a message and a list of TeachinghDetailModelTeacher entries, and parcels them as
 * two strings followed by one typed list. writeToParcel and the Parcel constructor both rely on
 * that order. Reading the list before the strings would misread every value.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TeachingDetalMainModelTeacher implements Parcelable {

    private String status;
    private String msg;
    /**
     * Initialized empty, so a freshly built object returns an empty list. A parcelled copy gets
     * null here if null was written.
     */
    private List<TeachinghDetailModelTeacher> data = new ArrayList<>();

    public TeachingDetalMainModelTeacher() {
    }

    protected TeachingDetalMainModelTeacher(Parcel in) {
        status = in.readString();
        msg = in.readString();
        // createTypedArrayList builds each entry with TeachinghDetailModelTeacher.CREATOR, which
        // has to read back exactly what that class's writeToParcel wrote.
        data = in.createTypedArrayList(TeachinghDetailModelTeacher.CREATOR);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<TeachinghDetailModelTeacher> getData() {
        return data;
    }

    public void setData(List<TeachinghDetailModelTeacher> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(msg);
        dest.writeTypedList(data);
    }

    public static final Creator<TeachingDetalMainModelTeacher> CREATOR = new Creator<TeachingDetalMainModelTeacher>() {
        @Override
        public TeachingDetalMainModelTeacher createFromParcel(Parcel in) {
            return new TeachingDetalMainModelTeacher(in);
        }

        @Override
        public TeachingDetalMainModelTeacher[] newArray(int size) {
            return new TeachingDetalMainModelTeacher[size];
        }
    };
}
