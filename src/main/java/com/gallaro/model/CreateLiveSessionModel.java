/*
 * Describes a live class session, with its stream link, class, subject, teacher, dates, seats,
 * price and meeting id plus a list of schedule entries, and moves it between Android components as
 * a Parcelable. Most fields are settable, so a session can be filled in before sending, while
 * several teacher and seat details only have getters. The Parcel constructor and writeToParcel
 * process the twenty-three values in one shared order, with the schedule list nested as typed
 * Parcelable elements in the eleventh slot.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class CreateLiveSessionModel implements Parcelable {
    private String youtubeurl;
    private String image;
    private String class_name;
    private String subject_name;
    private String description;
    private String start_date;
    /**
     * seats, amount and is_paid are kept as strings, so any parsing into numbers or flags happens
     * in the code that reads them.
     */
    private String seats;
    private String amount;
    private String is_paid;
    private String sch_id;
    /**
     * Starts as an empty list, so getSchedules is non-null on a fresh object; setSchedules can
     * replace it with any list, including null, which is written as a missing list and comes back
     * as null after a parcel round trip.
     */
    private List<LiveClassScheduleData> schedules = new ArrayList<>();
    private String active_std;
    private String teacher_name;
    private String class_id;
    private String subject_id;
    private String teacher_id;
    private String end_date;
    private String meetingID;
    private String duration;
    private String teacher_image;
    private String user_role;
    private String cls_id;
    private String seat_avl;

    public CreateLiveSessionModel() {
    }

    public String getYoutubeurl() {
        return youtubeurl;
    }

    public void setYoutubeurl(String youtubeurl) {
        this.youtubeurl = youtubeurl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(String is_paid) {
        this.is_paid = is_paid;
    }

    public String getSch_id() {
        return sch_id;
    }

    public void setSch_id(String sch_id) {
        this.sch_id = sch_id;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this session's schedules.
     */
    public List<LiveClassScheduleData> getSchedules() {
        return schedules;
    }

    /**
     * Stores the caller's list by reference, so later changes made by the caller show up here.
     */
    public void setSchedules(List<LiveClassScheduleData> schedules) {
        this.schedules = schedules;
    }

    public String getActive_std() {
        return active_std;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    /**
     * end_date can be set and is parcelled, but this class has no getter for it; the same holds
     * for duration.
     */
    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getMeetingID() {
        return meetingID;
    }

    public void setMeetingID(String meetingID) {
        this.meetingID = meetingID;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTeacher_image() {
        return teacher_image;
    }

    public String getUser_role() {
        return user_role;
    }

    public String getCls_id() {
        return cls_id;
    }

    public String getSeat_avl() {
        return seat_avl;
    }

    /**
     * Must read in the same sequence writeToParcel writes: ten strings, the schedule list, then
     * twelve strings. A single mismatch shifts every later value into the wrong field.
     */
    protected CreateLiveSessionModel(Parcel in) {
        youtubeurl = in.readString();
        image = in.readString();
        class_name = in.readString();
        subject_name = in.readString();
        description = in.readString();
        start_date = in.readString();
        seats = in.readString();
        amount = in.readString();
        is_paid = in.readString();
        sch_id = in.readString();
        // Rebuilds each schedule element with LiveClassScheduleData.CREATOR, pairing with
        // writeTypedList below; a list written as null comes back null rather than empty.
        schedules = in.createTypedArrayList(LiveClassScheduleData.CREATOR);
        active_std = in.readString();
        teacher_name = in.readString();
        class_id = in.readString();
        subject_id = in.readString();
        teacher_id = in.readString();
        end_date = in.readString();
        meetingID = in.readString();
        duration = in.readString();
        teacher_image = in.readString();
        user_role = in.readString();
        cls_id = in.readString();
        seat_avl = in.readString();
    }

    public static final Creator<CreateLiveSessionModel> CREATOR = new Creator<CreateLiveSessionModel>() {
        @Override
        public CreateLiveSessionModel createFromParcel(Parcel in) {
            return new CreateLiveSessionModel(in);
        }

        @Override
        public CreateLiveSessionModel[] newArray(int size) {
            return new CreateLiveSessionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; every field is written in declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(youtubeurl);
        dest.writeString(image);
        dest.writeString(class_name);
        dest.writeString(subject_name);
        dest.writeString(description);
        dest.writeString(start_date);
        dest.writeString(seats);
        dest.writeString(amount);
        dest.writeString(is_paid);
        dest.writeString(sch_id);
        // Writes the element count and then each element through its own writeToParcel, so
        // LiveClassScheduleData must keep its own read and write orders aligned too.
        dest.writeTypedList(schedules);
        dest.writeString(active_std);
        dest.writeString(teacher_name);
        dest.writeString(class_id);
        dest.writeString(subject_id);
        dest.writeString(teacher_id);
        dest.writeString(end_date);
        dest.writeString(meetingID);
        dest.writeString(duration);
        dest.writeString(teacher_image);
        dest.writeString(user_role);
        dest.writeString(cls_id);
        dest.writeString(seat_avl);
    }
}
