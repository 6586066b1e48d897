/*
 * Wraps a paged list response made of a status string, a list of TutarData entries and a hasmore
 * flag, all carried through an Android Parcel in that order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TeacherViewAllModel implements Parcelable {
    private String status;
    /**
     * Starts as an empty list, so getTeacher returns non-null on a new instance, though setTeacher
     * can still store null.
     */
    private List<TutarData> teacher = new ArrayList<>();
    private boolean hasmore;

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TutarData> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<TutarData> teacher) {
        this.teacher = teacher;
    }

    /**
     * Reads status, then rebuilds the list with TutarData.CREATOR, then reads the flag; this order
     * must match writeToParcel.
     */
    protected TeacherViewAllModel(Parcel in) {
        status = in.readString();
        teacher = in.createTypedArrayList(TutarData.CREATOR);
        hasmore = in.readByte() != 0;
    }

    public static final Creator<TeacherViewAllModel> CREATOR = new Creator<TeacherViewAllModel>() {
        @Override
        public TeacherViewAllModel createFromParcel(Parcel in) {
            return new TeacherViewAllModel(in);
        }

        @Override
        public TeacherViewAllModel[] newArray(int size) {
            return new TeacherViewAllModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(teacher);
        // The flag travels as a byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (hasmore ? 1 : 0));
    }

    public TeacherViewAllModel() {
    }
}
