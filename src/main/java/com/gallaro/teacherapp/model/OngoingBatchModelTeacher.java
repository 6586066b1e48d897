/*
 * Describes one batch through fourteen string fields covering its id, name, code, class, subject,
 * topic, timings, duration, seat counts, start and end dates and fee, and passes it as a Parcel.
 * Values are set one by one through setters after the no-arg constructor, or all at once when the
 * framework rebuilds the object through CREATOR. writeToParcel and the Parcel constructor share
 * one field order, which is the whole layout of the Parcel. Nothing here parses or checks any
 * value.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OngoingBatchModelTeacher implements Parcelable {

    /**
     * Seat counts, dates and the fee are all text and none is derived from another: with
     * totalSeats "30" and seatsOccupied "12", seatsAvailable holds whatever was set, not a
     * computed "18".
     */
    private String batchId, batchName ,batch_code,class_name, subject_name, topic, timings, batchDuration, totalSeats,startDate, endDate, batch_fee, seatsOccupied, seatsAvailable;


    /**
     * Leaves every field null until setters run.
     */
    public OngoingBatchModelTeacher() {
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getBatch_code() {
        return batch_code;
    }

    public void setBatch_code(String batch_code) {
        this.batch_code = batch_code;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTimings() {
        return timings;
    }

    public void setTimings(String timings) {
        this.timings = timings;
    }

    public String getBatchDuration() {
        return batchDuration;
    }

    public void setBatchDuration(String batchDuration) {
        this.batchDuration = batchDuration;
    }

    public String getTotalSeats() {
        return totalSeats;
    }

    public void setTotalSeats(String totalSeats) {
        this.totalSeats = totalSeats;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBatch_fee() {
        return batch_fee;
    }

    public void setBatch_fee(String batch_fee) {
        this.batch_fee = batch_fee;
    }

    public String getSeatsOccupied() {
        return seatsOccupied;
    }

    public void setSeatsOccupied(String seatsOccupied) {
        this.seatsOccupied = seatsOccupied;
    }

    public String getSeatsAvailable() {
        return seatsAvailable;
    }

    public void setSeatsAvailable(String seatsAvailable) {
        this.seatsAvailable = seatsAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fourteen strings from batchId to seatsAvailable; this order must match the
     * constructor's reads one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.batchId);
        dest.writeString(this.batchName);
        dest.writeString(this.batch_code);
        dest.writeString(this.class_name);
        dest.writeString(this.subject_name);
        dest.writeString(this.topic);
        dest.writeString(this.timings);
        dest.writeString(this.batchDuration);
        dest.writeString(this.totalSeats);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.batch_fee);
        dest.writeString(this.seatsOccupied);
        dest.writeString(this.seatsAvailable);
    }

    /**
     * Reads back in the write order; because every field is a String, a dropped or swapped read
     * shifts values silently, for example dropping the totalSeats read would put the start date
     * into totalSeats and move every later field by one.
     */
    protected OngoingBatchModelTeacher(Parcel in) {
        this.batchId = in.readString();
        this.batchName = in.readString();
        this.batch_code = in.readString();
        this.class_name = in.readString();
        this.subject_name = in.readString();
        this.topic = in.readString();
        this.timings = in.readString();
        this.batchDuration = in.readString();
        this.totalSeats = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.batch_fee = in.readString();
        this.seatsOccupied = in.readString();
        this.seatsAvailable = in.readString();
    }

    /**
     * Named CREATOR so the framework can find it; newArray returns an array of null slots for the
     * framework to fill.
     */
    public static final Parcelable.Creator<OngoingBatchModelTeacher> CREATOR = new Parcelable.Creator<OngoingBatchModelTeacher>() {
        @Override
        public OngoingBatchModelTeacher createFromParcel(Parcel source) {
            return new OngoingBatchModelTeacher(source);
        }

        @Override
        public OngoingBatchModelTeacher[] newArray(int size) {
            return new OngoingBatchModelTeacher[size];
        }


    };
}
