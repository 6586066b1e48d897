/*
 * Holds one accepted session request as twenty-one strings covering ids, class and subject
 * details, the requested date, name, mobile, gender, address and profile image fields, a time
 * range, an hourly fee and a batch type value, and moves them through a Parcel. writeToParcel
 * writes every field in declaration order and the Parcel constructor reads them back in exactly
 * that order; CREATOR routes parceled data to that constructor. No value is parsed or validated,
 * so times, dates and the fee stay as raw text.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SessionAcceptModelTeacher implements Parcelable {

    private String id;
    private String main_id;
    private String teacher_id;
    private String student_id;
    private String class_name;
    private String slot_id;
    /**
     * days is a single string here, not a list, so any multi-day value is whatever text was
     * supplied.
     */
    private String days;
    private String class_id;
    private String subjects;
    private String subjects_name;
    private String requested_date;
    private String first_name;
    private String last_name;
    private String mobile;
    private String gender;
    private String address;
    private String profile_img;
    /**
     * start_time, end_time and fee_hour are plain strings; nothing here compares the times or
     * converts the fee to a number.
     */
    private String start_time;
    private String end_time;
    private String fee_hour;
    /**
     * Defaults to "0" only for objects made with the no-argument constructor; unparceling
     * overwrites it with whatever was written, including null.
     */
    private String expert_batch_type = "0";

    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public String getExpert_batch_type() {
        return expert_batch_type;
    }

    /**
     * Accepts any string; passing null does not restore the "0" default.
     */
    public void setExpert_batch_type(String expert_batch_type) {
        this.expert_batch_type = expert_batch_type;
    }

    /**
     * Every field except expert_batch_type starts null until a setter runs.
     */
    public SessionAcceptModelTeacher(){

    }

    public String getFee_hour() {
        return fee_hour;
    }

    public void setFee_hour(String fee_hour) {
        this.fee_hour = fee_hour;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getSlot_id() {
        return slot_id;
    }

    public void setSlot_id(String slot_id) {
        this.slot_id = slot_id;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public String getSubjects_name() {
        return subjects_name;
    }

    public void setSubjects_name(String subjects_name) {
        this.subjects_name = subjects_name;
    }

    public String getRequested_date() {
        return requested_date;
    }

    public void setRequested_date(String requested_date) {
        this.requested_date = requested_date;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes are positional: the reader below must take the same twenty-one strings in the
        // same order. Since every value is a string, a swapped pair would not throw; it would
        // silently put, say, first_name's text into last_name.
        dest.writeString(this.id);
        dest.writeString(this.main_id);
        dest.writeString(this.teacher_id);
        dest.writeString(this.student_id);
        dest.writeString(this.class_name);
        dest.writeString(this.slot_id);
        dest.writeString(this.days);
        dest.writeString(this.class_id);
        dest.writeString(this.subjects);
        dest.writeString(this.subjects_name);
        dest.writeString(this.requested_date);
        dest.writeString(this.first_name);
        dest.writeString(this.last_name);
        dest.writeString(this.mobile);
        dest.writeString(this.gender);
        dest.writeString(this.address);
        dest.writeString(this.profile_img);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.fee_hour);
        // Written last, after fee_hour, so it is also the last value read back.
        dest.writeString(this.expert_batch_type);
    }

    protected SessionAcceptModelTeacher(Parcel in) {
        // A null string written above comes back as null here, so callers of these getters must
        // handle null.
        this.id = in.readString();
        this.main_id = in.readString();
        this.teacher_id = in.readString();
        this.student_id = in.readString();
        this.class_name = in.readString();
        this.slot_id = in.readString();
        this.days = in.readString();
        this.class_id = in.readString();
        this.subjects = in.readString();
        this.subjects_name = in.readString();
        this.requested_date = in.readString();
        this.first_name = in.readString();
        this.last_name = in.readString();
        this.mobile = in.readString();
        this.gender = in.readString();
        this.address = in.readString();
        this.profile_img = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.fee_hour = in.readString();
        // This assignment replaces the "0" default from the field initializer, so a null written
        // by the sender stays null.
        this.expert_batch_type = in.readString();
    }

    /**
     * The platform calls createFromParcel to rebuild one object and newArray to size an array of
     * this type when one is read from a Parcel.
     */
    public static final Creator<SessionAcceptModelTeacher> CREATOR = new Creator<SessionAcceptModelTeacher>() {
        @Override
        public SessionAcceptModelTeacher createFromParcel(Parcel source) {
            return new SessionAcceptModelTeacher(source);
        }

        @Override
        public SessionAcceptModelTeacher[] newArray(int size) {
            return new SessionAcceptModelTeacher[size];
        }
    };
}
