/*
 * Describes a batch with string identifiers, names, level, status, type, date, and start and end
 * times. It also holds two string lists, one for coach ids and one for coach names, and a list of
 * DaysModelTeacher entries. Getters and setters pass values straight through with no checks, and
 * the list setters keep the caller's reference. For Parcelable support, writeToParcel writes eight
 * strings, the two coach lists, six more strings and finally the day list. The Parcel constructor
 * reads them in that same sequence and hands each day entry to DaysModelTeacher.CREATOR.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NonAcademicBatchModelTeacher implements Parcelable {

    private String id;
    private String activity_id;
    private String activity_name;
    /**
     * Declared before academy_id, but in the parcel coach_name comes after batch_level and
     * coach_id; field declaration order has no bearing on the parcel layout.
     */
    private List<String> coach_name = new ArrayList<>();
    private String academy_id;
    private String batch_name;
    private String batch_id;
    private String batch_status;
    private String batch_level;
    /**
     * Nothing here ties its length to coach_name; each list is stored and parcelled on its own.
     */
    private List<String> coach_id = new ArrayList<>();
    private String trails;
    /**
     * Starts empty. The Parcel constructor replaces it, and it becomes null if a null list had
     * been written.
     */
    private List<DaysModelTeacher> days = new ArrayList<>();
    private String batch_date;
    private String batch_start_time;
    private String batch_end_time;
    private String batch_type;
    private String status;


    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBatch_type() {
        return batch_type;
    }

    public void setBatch_type(String batch_type) {
        this.batch_type = batch_type;
    }

    public String getAcademy_id() {
        return academy_id;
    }

    public void setAcademy_id(String academy_id) {
        this.academy_id = academy_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    /**
     * Returns the live list, so adding a name through it changes this batch and what writeToParcel
     * later writes.
     */
    public List<String> getCoach_name() {
        return coach_name;
    }

    public void setCoach_name(List<String> coach_name) {
        this.coach_name = coach_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBatch_name() {
        return batch_name;
    }

    public void setBatch_name(String batch_name) {
        this.batch_name = batch_name;
    }

    public String getBatch_status() {
        return batch_status;
    }

    public void setBatch_status(String batch_status) {
        this.batch_status = batch_status;
    }

    public String getBatch_level() {
        return batch_level;
    }

    public void setBatch_level(String batch_level) {
        this.batch_level = batch_level;
    }

    public List<String> getCoach_id() {
        return coach_id;
    }

    public void setCoach_id(List<String> coach_id) {
        this.coach_id = coach_id;
    }

    public String getTrails() {
        return trails;
    }

    public void setTrails(String trails) {
        this.trails = trails;
    }

    public String getBatch_date() {
        return batch_date;
    }

    public void setBatch_date(String batch_date) {
        this.batch_date = batch_date;
    }

    public String getBatch_start_time() {
        return batch_start_time;
    }

    public void setBatch_start_time(String batch_start_time) {
        this.batch_start_time = batch_start_time;
    }

    public String getBatch_end_time() {
        return batch_end_time;
    }

    public void setBatch_end_time(String batch_end_time) {
        this.batch_end_time = batch_end_time;
    }

    public List<DaysModelTeacher> getDays() {
        return days;
    }

    public void setDays(List<DaysModelTeacher> days) {
        this.days = days;
    }

    public NonAcademicBatchModelTeacher() {
    }

    /**
     * Reads in the order writeToParcel writes. For example, reading coach_name before coach_id
     * would swap the two lists without any error.
     */
    protected NonAcademicBatchModelTeacher(Parcel in) {
        id = in.readString();
        activity_id = in.readString();
        activity_name = in.readString();
        academy_id = in.readString();
        batch_name = in.readString();
        batch_id = in.readString();
        batch_status = in.readString();
        batch_level = in.readString();
        // createStringArrayList restores the list written by writeStringList and replaces the
        // empty initial list. It returns null when a null list was written.
        coach_id = in.createStringArrayList();
        coach_name = in.createStringArrayList();
        trails = in.readString();
        batch_date = in.readString();
        batch_start_time = in.readString();
        batch_end_time = in.readString();
        batch_type = in.readString();
        status = in.readString();
        // Read last because it is written last; each element is rebuilt by
        // DaysModelTeacher.CREATOR.
        days = in.createTypedArrayList(DaysModelTeacher.CREATOR);
    }

    public static final Creator<NonAcademicBatchModelTeacher> CREATOR = new Creator<NonAcademicBatchModelTeacher>() {
        @Override
        public NonAcademicBatchModelTeacher createFromParcel(Parcel in) {
            return new NonAcademicBatchModelTeacher(in);
        }

        @Override
        public NonAcademicBatchModelTeacher[] newArray(int size) {
            return new NonAcademicBatchModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(activity_id);
        dest.writeString(activity_name);
        dest.writeString(academy_id);
        dest.writeString(batch_name);
        dest.writeString(batch_id);
        dest.writeString(batch_status);
        dest.writeString(batch_level);
        // A string list is written as a count followed by each string, so three ids take one count
        // and three strings; a null list is recorded as a null marker.
        dest.writeStringList(coach_id);
        dest.writeStringList(coach_name);
        dest.writeString(trails);
        dest.writeString(batch_date);
        dest.writeString(batch_start_time);
        dest.writeString(batch_end_time);
        dest.writeString(batch_type);
        dest.writeString(status);
        // Each day entry is written through DaysModelTeacher's writeToParcel. A new field must be
        // added in step with the constructor, on the same side of this line.
        dest.writeTypedList(days);
    }
}
