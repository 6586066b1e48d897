/*
 * Holds two lists of OngoingBatchModelTeacher items, ongoing and upcoming, and makes them
 * parcelable. writeToParcel writes the ongoing list first and the upcoming list second, and the
 * Parcel constructor reads them back in that order. Both lists share one element type, so swapping
 * the order on only one side would raise no error and would exchange the two groups. This order is
 * the reverse of AllBatchesModelTeacher, which writes upcoming first.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BatchFeeModelTeacher implements Parcelable {
    /**
     * Both lists start empty, but a null from a setter is written as null and read back as null.
     */
    private List<OngoingBatchModelTeacher> ongoing_batches = new ArrayList<>();
    private List<OngoingBatchModelTeacher> upcoming_batches = new ArrayList<>();

    public BatchFeeModelTeacher() {

    }

    protected BatchFeeModelTeacher(Parcel in) {
        ongoing_batches = in.createTypedArrayList(OngoingBatchModelTeacher.CREATOR);
        upcoming_batches = in.createTypedArrayList(OngoingBatchModelTeacher.CREATOR);
    }

    public static final Creator<BatchFeeModelTeacher> CREATOR = new Creator<BatchFeeModelTeacher>() {
        @Override
        public BatchFeeModelTeacher createFromParcel(Parcel in) {
            return new BatchFeeModelTeacher(in);
        }

        @Override
        public BatchFeeModelTeacher[] newArray(int size) {
            return new BatchFeeModelTeacher[size];
        }
    };

    public List<OngoingBatchModelTeacher> getOngoing_batches() {
        return ongoing_batches;
    }

    public void setOngoing_batches(List<OngoingBatchModelTeacher> ongoing_batches) {
        this.ongoing_batches = ongoing_batches;
    }

    public List<OngoingBatchModelTeacher> getUpcoming_batches() {
        return upcoming_batches;
    }

    public void setUpcoming_batches(List<OngoingBatchModelTeacher> upcoming_batches) {
        this.upcoming_batches = upcoming_batches;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ongoing_batches);
        dest.writeTypedList(upcoming_batches);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
