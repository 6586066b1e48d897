/*
 * Holds a status, a message and a list of HomeTutorExpertiseModel entries. It writes and reads
 * them through a Parcel in the order status, msg, expert, and both methods must keep that order.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeTutorExpertiseMainModel implements Parcelable {
    private String status;
    private String msg;
    /**
     * Starts empty, so getExpert on a fresh object returns a list rather than null. setExpert or
     * unparceling can replace it with null.
     */
    private List<HomeTutorExpertiseModel> expert = new ArrayList<>();

    public HomeTutorExpertiseMainModel() {

    }

    /**
     * The list is rebuilt with HomeTutorExpertiseModel.CREATOR, so each entry must read back
     * exactly what its own writeToParcel wrote, or the list would read the wrong values.
     */
    protected HomeTutorExpertiseMainModel(Parcel in) {
        status = in.readString();
        msg = in.readString();
        expert = in.createTypedArrayList(HomeTutorExpertiseModel.CREATOR);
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

    public List<HomeTutorExpertiseModel> getExpert() {
        return expert;
    }

    public void setExpert(List<HomeTutorExpertiseModel> expert) {
        this.expert = expert;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        parcel.writeString(msg);
        parcel.writeTypedList(expert);
    }

    public static final Creator<HomeTutorExpertiseMainModel> CREATOR = new Creator<HomeTutorExpertiseMainModel>() {
        @Override
        public HomeTutorExpertiseMainModel createFromParcel(Parcel in) {
            return new HomeTutorExpertiseMainModel(in);
        }

        @Override
        public HomeTutorExpertiseMainModel[] newArray(int size) {
            return new HomeTutorExpertiseMainModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
