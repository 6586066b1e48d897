/*
 * Holds one record of eighteen strings and two Integer counters with accessors, and makes it
 * Parcelable. writeToParcel writes the fields in a fixed order that differs from declaration
 * order. The Parcel constructor, reached through CREATOR, reads them in that same order. is_join
 * and total_join go through writeValue and readValue so that null is kept. Nothing is parsed, so
 * the date, time and fee strings are stored exactly as given.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentExpertBatchModel implements Parcelable {

    private String profile_img;
    private String title;
    private String first_name;
    private String class_name;
    private String subject_name;
    /**
     * Start and end times and dates are separate strings; nothing here checks that an end comes
     * after its start.
     */
    private String batch_start_time;
    private String batch_end_time;
    private String batch_start_date;
    private String batch_end_date;
    private String occur_type;
    private String day_name;
    private String id;

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getBatch_fee() {
        return batch_fee;
    }

    public void setBatch_fee(String batch_fee) {
        this.batch_fee = batch_fee;
    }

    private String chapter_name;
    private String hour;
    private String batch_fee;
    /**
     * Boxed Integers, so both can be null; unboxing a null one to int throws a
     * NullPointerException.
     */
    private Integer is_join;
    private Integer total_join;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIs_join() {
        return is_join;
    }

    public void setIs_join(Integer is_join) {
        this.is_join = is_join;
    }

    public Integer getTotal_join() {
        return total_join;
    }

    public void setTotal_join(Integer total_join) {
        this.total_join = total_join;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    /**
     * topic, teacher_id and user_role are declared late and are also the last three values in the
     * parcel, after the two counters.
     */
    private String topic;

    private String teacher_id;

    private String user_role;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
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

    public String getBatch_start_date() {
        return batch_start_date;
    }

    public void setBatch_start_date(String batch_start_date) {
        this.batch_start_date = batch_start_date;
    }

    public String getBatch_end_date() {
        return batch_end_date;
    }

    public void setBatch_end_date(String batch_end_date) {
        this.batch_end_date = batch_end_date;
    }

    public String getOccur_type() {
        return occur_type;
    }

    public void setOccur_type(String occur_type) {
        this.occur_type = occur_type;
    }

    public String getDay_name() {
        return day_name;
    }

    public void setDay_name(String day_name) {
        this.day_name = day_name;
    }

    public StudentExpertBatchModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is the format: the first twelve strings through id, then chapter_name, hour
        // and batch_fee, then the two Integers, and finally topic, teacher_id and user_role.
        dest.writeString(this.profile_img);
        dest.writeString(this.title);
        dest.writeString(this.first_name);
        dest.writeString(this.class_name);
        dest.writeString(this.subject_name);
        dest.writeString(this.batch_start_time);
        dest.writeString(this.batch_end_time);
        dest.writeString(this.batch_start_date);
        dest.writeString(this.batch_end_date);
        dest.writeString(this.occur_type);
        dest.writeString(this.day_name);
        dest.writeString(this.id);
        dest.writeString(this.chapter_name);
        dest.writeString(this.hour);
        dest.writeString(this.batch_fee);
        // writeValue tags each Integer with its type and writes null as a marker. For example,
        // is_join 1 reads back as Integer 1 and an unset total_join reads back as null; writeInt
        // could not carry the null.
        dest.writeValue(this.is_join);
        dest.writeValue(this.total_join);
        dest.writeString(this.topic);
        dest.writeString(this.teacher_id);
        dest.writeString(this.user_role);
    }

    /**
     * Reads in writeToParcel's order. If a string is inserted before the counters on one side
     * only, readValue would take string data as a type tag, which can fail or misassign rather
     * than quietly shift.
     */
    protected StudentExpertBatchModel(Parcel in) {
        this.profile_img = in.readString();
        this.title = in.readString();
        this.first_name = in.readString();
        this.class_name = in.readString();
        this.subject_name = in.readString();
        this.batch_start_time = in.readString();
        this.batch_end_time = in.readString();
        this.batch_start_date = in.readString();
        this.batch_end_date = in.readString();
        this.occur_type = in.readString();
        this.day_name = in.readString();
        this.id = in.readString();
        this.chapter_name = in.readString();
        this.hour = in.readString();
        this.batch_fee = in.readString();
        // readValue needs a class loader argument. The cast to Integer holds because the write
        // side stored an Integer or null at this position.
        this.is_join = (Integer) in.readValue(Integer.class.getClassLoader());
        this.total_join = (Integer) in.readValue(Integer.class.getClassLoader());
        this.topic = in.readString();
        this.teacher_id = in.readString();
        this.user_role = in.readString();
    }

    /**
     * Required static field for unparceling; it must keep the name CREATOR and stay public static
     * final.
     */
    public static final Parcelable.Creator<StudentExpertBatchModel> CREATOR = new Parcelable.Creator<StudentExpertBatchModel>() {
        @Override
        public StudentExpertBatchModel createFromParcel(Parcel source) {
            return new StudentExpertBatchModel(source);
        }

        @Override
        public StudentExpertBatchModel[] newArray(int size) {
            return new StudentExpertBatchModel[size];
        }
    };
}
