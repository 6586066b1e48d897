/*
 * Groups a status string, a message string and a list of MyActivityDataTeacher entries into one
 * Parcelable object. writeToParcel writes status, then msg, then the list, and the Parcel
 * constructor reads them back in that same order. Each entry is rebuilt with
 * MyActivityDataTeacher.CREATOR.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MyActivityMainDataModelTeacher implements Parcelable {

    private String status;
    private String msg;
    /**
     * Starts empty, but the Parcel constructor overwrites it, and it comes back null if a null
     * list was written.
     */
    private List<MyActivityDataTeacher> activity_lists = new ArrayList<>();

    public MyActivityMainDataModelTeacher() {
    }

    protected MyActivityMainDataModelTeacher(Parcel in) {
        status = in.readString();
        msg = in.readString();
        activity_lists = in.createTypedArrayList(MyActivityDataTeacher.CREATOR);
    }

    public static final Creator<MyActivityMainDataModelTeacher> CREATOR = new Creator<MyActivityMainDataModelTeacher>() {
        @Override
        public MyActivityMainDataModelTeacher createFromParcel(Parcel in) {
            return new MyActivityMainDataModelTeacher(in);
        }

        @Override
        public MyActivityMainDataModelTeacher[] newArray(int size) {
            return new MyActivityMainDataModelTeacher[size];
        }
    };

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

    /**
     * Returns the live list, so edits through it change this object and what writeToParcel later
     * writes.
     */
    public List<MyActivityDataTeacher> getActivity_lists() {
        return activity_lists;
    }

    public void setActivity_lists(List<MyActivityDataTeacher> activity_lists) {
        this.activity_lists = activity_lists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(msg);
        // Written last, so it must stay the last read in the Parcel constructor; each entry goes
        // through MyActivityDataTeacher's writeToParcel.
        dest.writeTypedList(activity_lists);
    }
}
