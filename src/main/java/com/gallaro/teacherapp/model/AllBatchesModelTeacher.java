/*
 * Groups a teacher's batches into three lists (upcoming, ongoing and past), each holding
 * FetchBatchModelTeacher items, and makes the group parcelable. The Parcel constructor rebuilds
 * the lists in the order writeToParcel emits them: upcoming, ongoing, past. All three lists share
 * one element type, so swapping the order in only one method would raise no error and would
 * silently put batches in the wrong group.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AllBatchesModelTeacher implements Parcelable {
    /**
     * Each list starts empty, so its getter returns an empty list rather than null until a setter
     * replaces it.
     */
    private List<FetchBatchModelTeacher> upcoming_batches = new ArrayList<>();
    private List<FetchBatchModelTeacher> ongoing_batches = new ArrayList<>();
    private List<FetchBatchModelTeacher> past_batches = new ArrayList<>();

    public AllBatchesModelTeacher() {

    }


    protected AllBatchesModelTeacher(Parcel in) {
        upcoming_batches = in.createTypedArrayList(FetchBatchModelTeacher.CREATOR);
        ongoing_batches = in.createTypedArrayList(FetchBatchModelTeacher.CREATOR);
        past_batches = in.createTypedArrayList(FetchBatchModelTeacher.CREATOR);
    }

    public static final Creator<AllBatchesModelTeacher> CREATOR = new Creator<AllBatchesModelTeacher>() {
        @Override
        public AllBatchesModelTeacher createFromParcel(Parcel in) {
            return new AllBatchesModelTeacher(in);
        }

        @Override
        public AllBatchesModelTeacher[] newArray(int size) {
            return new AllBatchesModelTeacher[size];
        }
    };

    public List<FetchBatchModelTeacher> getUpcoming_batches() {
        return upcoming_batches;
    }

    public void setUpcoming_batches(List<FetchBatchModelTeacher> upcoming_batches) {
        this.upcoming_batches = upcoming_batches;
    }

    public List<FetchBatchModelTeacher> getOngoing_batches() {
        return ongoing_batches;
    }

    public void setOngoing_batches(List<FetchBatchModelTeacher> ongoing_batches) {
        this.ongoing_batches = ongoing_batches;
    }

    public List<FetchBatchModelTeacher> getPast_batches() {
        return past_batches;
    }

    public void setPast_batches(List<FetchBatchModelTeacher> past_batches) {
        this.past_batches = past_batches;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(upcoming_batches);
        dest.writeTypedList(ongoing_batches);
        dest.writeTypedList(past_batches);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
