/*
 * Holds a status string and a list of ActivityStudentBookModel entries, and lets Android pass both
 * between components as a Parcel, with each list element parcelled by its own code.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ActivityMainModelResponse implements Parcelable {

    private String status;
    /**
     * Starts empty so getActivity returns a non-null list on a new instance until setActivity is
     * given null.
     */
    private List<ActivityStudentBookModel> activity = new ArrayList<>();

    public ActivityMainModelResponse() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ActivityStudentBookModel> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityStudentBookModel> activity) {
        this.activity = activity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        // Status goes first and the list second; the Parcel constructor reads in that order and
        // rebuilds the elements through ActivityStudentBookModel.CREATOR.
        dest.writeTypedList(this.activity);
    }

    protected ActivityMainModelResponse(Parcel in) {
        this.status = in.readString();
        this.activity = in.createTypedArrayList(ActivityStudentBookModel.CREATOR);
    }

    public static final Creator<ActivityMainModelResponse> CREATOR = new Creator<ActivityMainModelResponse>() {
        @Override
        public ActivityMainModelResponse createFromParcel(Parcel source) {
            return new ActivityMainModelResponse(source);
        }

        @Override
        public ActivityMainModelResponse[] newArray(int size) {
            return new ActivityMainModelResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
