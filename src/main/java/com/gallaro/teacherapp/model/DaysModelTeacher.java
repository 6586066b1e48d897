/*
 * Models one weekday entry with a day name, a string is_check value and a separate boolean select
 * flag, all settable, and carries the three through a Parcel.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DaysModelTeacher implements Parcelable {
    /**
     * Kept as a String, independent of select. Setting one does not change the other, so callers
     * must update both if they should agree.
     */
    private String is_check;
    private boolean select;
    private String day_name;

    public DaysModelTeacher() {
    }

    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getDay_name() {
        return day_name;
    }

    public void setDay_name(String day_name) {
        this.day_name = day_name;
    }

    protected DaysModelTeacher(Parcel in) {
        is_check = in.readString();
        // Read as a byte, where 1 is true and 0 is false, between the two strings, matching
        // writeToParcel.
        select = in.readByte() != 0;
        day_name = in.readString();
    }

    public static final Creator<DaysModelTeacher> CREATOR = new Creator<DaysModelTeacher>() {
        @Override
        public DaysModelTeacher createFromParcel(Parcel in) {
            return new DaysModelTeacher(in);
        }

        @Override
        public DaysModelTeacher[] newArray(int size) {
            return new DaysModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(is_check);
        dest.writeByte(select ? (byte) 1 : (byte) 0);
        dest.writeString(day_name);
    }
}
