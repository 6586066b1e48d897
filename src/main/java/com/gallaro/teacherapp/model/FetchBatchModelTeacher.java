/*
 * Describes one batch with twenty-one string fields, a selection flag and a list of
 * DaysModelTeacher days, and copies all of them through a Parcel. writeToParcel and the Parcel
 * constructor follow one fixed order: the strings from batchId through expert_batch_type, then
 * isSelect as a single byte, then days. Seat counts, fee, dates and durations are all kept as
 * strings, so callers must parse them before doing any arithmetic. Apart from that round trip, the
 * class only stores and returns values.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FetchBatchModelTeacher implements Parcelable {
    private String batchId;
    private String batchName;
    private String batch_code;
    private String class_name;
    private String subject_name;
    private String topic;
    private String timings;
    private String batchDuration;
    private String totalSeats;
    private String startDate;
    private String endDate;
    private String batch_fee;
    /**
     * The "0" default holds for objects built with the no-argument constructor. The Parcel
     * constructor runs this initializer first and then overwrites the field with the written
     * value, which is null if null was stored.
     */
    private String expert_batch_type="0";
    private String batch_type;
    private String batch_demo;
    private String day_name;
    /**
     * Kept as a string, like seatsAvailable and totalSeats. No code here computes one of these
     * from another, so each must be set on its own.
     */
    private String seatsOccupied;
    private String seatsAvailable;
    private String barcodeType;
    private String duration;
    private String demo_status;
    /**
     * A fresh object gets an empty list. After unparceling, the field holds the list that was
     * written, or null if null was written.
     */
    private List<DaysModelTeacher> days=new ArrayList<>();
    /**
     * Travels through the Parcel as one byte, so a selection made before parceling survives the
     * trip.
     */
    private boolean isSelect;

    public String getExpert_batch_type() {
        return expert_batch_type;
    }

    public void setExpert_batch_type(String expert_batch_type) {
        this.expert_batch_type = expert_batch_type;
    }

    public String getDemo_status() {
        return demo_status;
    }

    public void setDemo_status(String demo_status) {
        this.demo_status = demo_status;
    }

    /**
     * Leaves every string null except expert_batch_type, which keeps "0", and leaves days as an
     * empty list.
     */
    public FetchBatchModelTeacher() {

    }

    /**
     * Reads in exactly the order writeToParcel writes. expert_batch_type is read after demo_status
     * even though it is declared earlier. Any new field must go at the same position in both
     * methods; otherwise every later read picks up the wrong value, and with all-string fields
     * nothing throws.
     */
    protected FetchBatchModelTeacher(Parcel in) {
        batchId = in.readString();
        batchName = in.readString();
        batch_code = in.readString();
        class_name = in.readString();
        subject_name = in.readString();
        topic = in.readString();
        timings = in.readString();
        batchDuration = in.readString();
        totalSeats = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        batch_fee = in.readString();
        batch_type = in.readString();
        batch_demo = in.readString();
        day_name = in.readString();
        seatsOccupied = in.readString();
        seatsAvailable = in.readString();
        barcodeType = in.readString();
        duration = in.readString();
        demo_status = in.readString();
        expert_batch_type = in.readString();
        // Any nonzero byte counts as selected, although writeToParcel only ever writes 1 or 0.
        isSelect = in.readByte() != 0;
        // Read last because it is written last; DaysModelTeacher.CREATOR rebuilds each entry from
        // its own parceled data.
        days = in.createTypedArrayList(DaysModelTeacher.CREATOR);
    }

    public static final Creator<FetchBatchModelTeacher> CREATOR = new Creator<FetchBatchModelTeacher>() {
        @Override
        public FetchBatchModelTeacher createFromParcel(Parcel in) {
            return new FetchBatchModelTeacher(in);
        }

        @Override
        public FetchBatchModelTeacher[] newArray(int size) {
            return new FetchBatchModelTeacher[size];
        }
    };

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getBarcodeType() {
        return barcodeType;
    }

    public void setBarcodeType(String barcodeType) {
        this.barcodeType = barcodeType;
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

    public String getBatch_type() {
        return batch_type;
    }

    public void setBatch_type(String batch_type) {
        this.batch_type = batch_type;
    }

    public String getBatch_demo() {
        return batch_demo;
    }

    public void setBatch_demo(String batch_demo) {
        this.batch_demo = batch_demo;
    }

    public String getDay_name() {
        return day_name;
    }

    public void setDay_name(String day_name) {
        this.day_name = day_name;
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

    public List<DaysModelTeacher> getDays() {
        return days;
    }

    public void setDays(List<DaysModelTeacher> days) {
        this.days = days;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * No file descriptors are placed in the Parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(batchId);
        parcel.writeString(batchName);
        parcel.writeString(batch_code);
        parcel.writeString(class_name);
        parcel.writeString(subject_name);
        parcel.writeString(topic);
        parcel.writeString(timings);
        parcel.writeString(batchDuration);
        parcel.writeString(totalSeats);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(batch_fee);
        parcel.writeString(batch_type);
        parcel.writeString(batch_demo);
        parcel.writeString(day_name);
        parcel.writeString(seatsOccupied);
        parcel.writeString(seatsAvailable);
        parcel.writeString(barcodeType);
        parcel.writeString(duration);
        parcel.writeString(demo_status);
        parcel.writeString(expert_batch_type);
        // The flag is written as one byte, 1 for true and 0 for false, to match the readByte check
        // in the constructor.
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        // Must stay the final write so that it lines up with the constructor's final
        // createTypedArrayList call. A null days list is written as a marker that reads back as
        // null.
        parcel.writeTypedList(days);
    }
}
