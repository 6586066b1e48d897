/*
 * Holds one running batch's fields and carries them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle fields in exactly the same order. That
 * order differs from declaration order; for example, seats is written and read last. Nullable
 * Integer fields go through writeValue and readValue so that null survives, and strings go through
 * writeString and readString. CREATOR rebuilds instances from a Parcel and makes arrays for the
 * framework.
 */
package com.gallaro.fragment;

import android.os.Parcel;
import android.os.Parcelable;

public class RunningBatchModel implements Parcelable {
    /**
     * All of these are kept as text, including counts and dates such as totalSeats and startDate,
     * so any arithmetic needs parsing first.
     */
    String batchName, batchId, topic, timings, batchDuration, totalSeats, startDate, endDate, seatsOccupied, seatsAvailable, class_name, batch_type,
            batch_demo, day_name, batch_fee, teacher_id,batch_status;
    /**
     * The numeric fields are boxed Integers, so a missing value stays null rather than becoming 0.
     */
    Integer seats;
    Integer is_joined;
    String teacher_name;
    String profile_img;
    String user_role;
    Integer today_demo;
    String duration;
    String subject_name;

    String batch_code;

    public String getDemo_status() {
        return demo_status;
    }

    public void setDemo_status(String demo_status) {
        this.demo_status = demo_status;
    }

    /**
     * Declared after its accessors; field position does not affect parcel order, which is set only
     * by writeToParcel.
     */
    String demo_status;

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Integer getToday_demo() {
        return today_demo;
    }

    public void setToday_demo(Integer today_demo) {
        this.today_demo = today_demo;
    }

    public Integer getBatch_demo_count() {
        return batch_demo_count;
    }

    public void setBatch_demo_count(Integer batch_demo_count) {
        this.batch_demo_count = batch_demo_count;
    }

    /**
     * Parcelled with writeValue like the other Integer fields, so null is kept.
     */
    Integer batch_demo_count;

    public String getBatch_status() {
        return batch_status;
    }

    public void setBatch_status(String batch_status) {
        this.batch_status = batch_status;
    }

    public Integer getIs_joined() {
        return is_joined;
    }

    public void setIs_joined(Integer is_joined) {
        this.is_joined = is_joined;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }


    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public Integer getSeats() {
        return seats;
    }

    public void setSeats(Integer seats) {
        this.seats = seats;
    }

    public String getBatch_fee() {
        return batch_fee;
    }

    public void setBatch_fee(String batch_fee) {
        this.batch_fee = batch_fee;
    }

    public String getDay_name() {
        return day_name;
    }

    public void setDay_name(String day_name) {
        this.day_name = day_name;
    }

    public String getBatch_demo() {
        return batch_demo;
    }

    public void setBatch_demo(String batch_demo) {
        this.batch_demo = batch_demo;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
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

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getBatch_type() {
        return batch_type;
    }

    public void setBatch_type(String batch_type) {
        this.batch_type = batch_type;
    }


    public String getBatch_code() {
        return batch_code;
    }

    public void setBatch_code(String batch_code) {
        this.batch_code = batch_code;
    }

    /**
     * Returns the same static CREATOR instance that the framework uses.
     */
    public static Creator<RunningBatchModel> getCREATOR() {
        return CREATOR;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }


    /**
     * Leaves every field null until the setters fill it.
     */
    public RunningBatchModel() {

    }


    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it at the matching position in the
        // Parcel constructor; otherwise every later field is read shifted.
        dest.writeString(this.batchName);
        dest.writeString(this.batchId);
        dest.writeString(this.topic);
        dest.writeString(this.timings);
        dest.writeString(this.batchDuration);
        dest.writeString(this.totalSeats);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.seatsOccupied);
        dest.writeString(this.seatsAvailable);
        dest.writeString(this.class_name);
        dest.writeString(this.batch_type);
        dest.writeString(this.batch_demo);
        dest.writeString(this.day_name);
        dest.writeString(this.batch_fee);
        dest.writeString(this.teacher_id);
        dest.writeString(this.batch_status);
        // writeValue stores a type tag along with the value, which lets a null Integer round-trip,
        // unlike writeInt.
        dest.writeValue(this.today_demo);
        dest.writeString(this.duration);
        dest.writeString(this.subject_name);
        dest.writeValue(this.batch_demo_count);
        dest.writeString(this.teacher_name);
        dest.writeString(this.profile_img);
        dest.writeString(this.user_role);
        dest.writeValue(this.is_joined);
        dest.writeString(this.batch_code);
        dest.writeString(this.demo_status);
        dest.writeValue(this.seats);
    }

    /**
     * Reads back in the same order that writeToParcel used. For example, today_demo comes right
     * after batch_status and before duration.
     */
    protected RunningBatchModel(Parcel in) {
        this.batchName = in.readString();
        this.batchId = in.readString();
        this.topic = in.readString();
        this.timings = in.readString();
        this.batchDuration = in.readString();
        this.totalSeats = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.seatsOccupied = in.readString();
        this.seatsAvailable = in.readString();
        this.class_name = in.readString();
        this.batch_type = in.readString();
        this.batch_demo = in.readString();
        this.day_name = in.readString();
        this.batch_fee = in.readString();
        this.teacher_id = in.readString();
        this.batch_status = in.readString();
        // readValue returns Object, so the cast to Integer matches the writeValue call; a null
        // that was written comes back as null.
        this.today_demo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.duration = in.readString();
        this.subject_name = in.readString();
        this.batch_demo_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.teacher_name = in.readString();
        this.profile_img = in.readString();
        this.user_role = in.readString();
        this.is_joined = (Integer) in.readValue(Integer.class.getClassLoader());
        this.batch_code = in.readString();
        this.demo_status = in.readString();
        this.seats = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The framework looks up this static field by the name CREATOR when it unparcels a
     * RunningBatchModel.
     */
    public static final Creator<RunningBatchModel> CREATOR = new Creator<RunningBatchModel>() {
        @Override
        public RunningBatchModel createFromParcel(Parcel source) {
            return new RunningBatchModel(source);
        }

        @Override
        public RunningBatchModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new RunningBatchModel[size];
        }
    };
}
