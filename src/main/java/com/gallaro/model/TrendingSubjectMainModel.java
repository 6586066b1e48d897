/*
 * Wraps a response made of a numeric status, a message and a list of TutarData entries, and moves
 * it through an Android Parcel in that order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TrendingSubjectMainModel implements Parcelable {
    private Integer status;
    private String msg;

    /**
     * The teacher field's initializer runs before this body even though the field is declared
     * lower, so the list read here replaces the initial empty one.
     */
    protected TrendingSubjectMainModel(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        msg = in.readString();
        teacher = in.createTypedArrayList(TutarData.CREATOR);
    }

    public TrendingSubjectMainModel() {
    }

    public static final Creator<TrendingSubjectMainModel> CREATOR = new Creator<TrendingSubjectMainModel>() {
        @Override
        public TrendingSubjectMainModel createFromParcel(Parcel in) {
            return new TrendingSubjectMainModel(in);
        }

        @Override
        public TrendingSubjectMainModel[] newArray(int size) {
            return new TrendingSubjectMainModel[size];
        }
    };

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<TutarData> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<TutarData> teacher) {
        this.teacher = teacher;
    }

    /**
     * Defaults to an empty list; setTeacher may replace it with any list, including null.
     */
    private List<TutarData> teacher = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // status is boxed, so writeValue tags it, and a null status comes back as null instead of
        // failing.
        dest.writeValue(status);
        dest.writeString(msg);
        dest.writeTypedList(teacher);
    }
}
