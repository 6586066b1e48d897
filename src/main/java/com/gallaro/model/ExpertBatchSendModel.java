/*
 * Collects the details of one batch into a Parcelable: teacher, role, class, subject, topic,
 * occurrence type, amount, dates, times, day, hour and chapter data. Setters fill the fields one
 * at a time. writeToParcel emits them in a fixed sequence that the Parcel constructor mirrors
 * exactly, sending the chapter list through writeTypedList and rebuilding it via
 * ChapterModel.CREATOR. That sequence differs from the declaration order, and end_time and
 * day_name come last. Every value except the chapter list is a String, and this class neither
 * parses nor validates any of them.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpertBatchSendModel implements Parcelable {

    private String batch_name;
    private String teacher_id;
    private String user_role;
    private String class_id;
    private String subject_id;
    private String class_name;
    private String subject_name;
    private String topic;
    private String occur_type;
    /**
     * Kept as text, so callers that need a number must parse it themselves.
     */
    private String amount;
    private String start_date;
    private String start_time;
    private String end_date;
    /**
     * Has no initialiser, so getChapter_list returns null until a setter or a Parcel supplies a
     * list.
     */
    private List<ChapterModel> chapter_list;
    /**
     * chapter_id and chapter_name are separate strings beside chapter_list, and nothing in this
     * class keeps them consistent with the list.
     */
    private String chapter_id;
    private String hour;
    private String chapter_name;

    public List<ChapterModel> getChapter_list() {
        return chapter_list;
    }

    public void setChapter_list(List<ChapterModel> chapter_list) {
        this.chapter_list = chapter_list;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }


    public String getBatch_name() {
        return batch_name;
    }

    public void setBatch_name(String batch_name) {
        this.batch_name = batch_name;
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

    public String getOccur_type() {
        return occur_type;
    }

    public void setOccur_type(String occur_type) {
        this.occur_type = occur_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDay_name() {
        return day_name;
    }

    public void setDay_name(String day_name) {
        this.day_name = day_name;
    }

    /**
     * These are declared after the accessors but are ordinary instance fields. In the Parcel they
     * follow chapter_name, so they must stay last in both the write and the read.
     */
    private String end_time;
    private String day_name;

    /**
     * Leaves every field null, including chapter_list.
     */
    public ExpertBatchSendModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the format: the thirteen strings up to end_date, then the chapter
        // list, then chapter_id, hour, chapter_name, end_time and day_name. Changing one side
        // without the other shifts every later value into the wrong field.
        dest.writeString(this.batch_name);
        dest.writeString(this.teacher_id);
        dest.writeString(this.user_role);
        dest.writeString(this.class_id);
        dest.writeString(this.subject_id);
        dest.writeString(this.class_name);
        dest.writeString(this.subject_name);
        dest.writeString(this.topic);
        dest.writeString(this.occur_type);
        dest.writeString(this.amount);
        dest.writeString(this.start_date);
        dest.writeString(this.start_time);
        dest.writeString(this.end_date);
        // A null chapter_list is written as a negative count and comes back from
        // createTypedArrayList as null, not as an empty list.
        dest.writeTypedList(this.chapter_list);
        dest.writeString(this.chapter_id);
        dest.writeString(this.hour);
        dest.writeString(this.chapter_name);
        dest.writeString(this.end_time);
        dest.writeString(this.day_name);
    }

    @Override
    public int describeContents() {
        // Zero means none of the contents are file descriptors.
        return 0;
    }

    protected ExpertBatchSendModel(Parcel in) {
        this.batch_name = in.readString();
        this.teacher_id = in.readString();
        this.user_role = in.readString();
        this.class_id = in.readString();
        this.subject_id = in.readString();
        this.class_name = in.readString();
        this.subject_name = in.readString();
        this.topic = in.readString();
        this.occur_type = in.readString();
        this.amount = in.readString();
        this.start_date = in.readString();
        this.start_time = in.readString();
        this.end_date = in.readString();
        // Must sit between end_date and chapter_id to match writeToParcel; each element is rebuilt
        // by ChapterModel's own CREATOR.
        this.chapter_list = in.createTypedArrayList(ChapterModel.CREATOR);
        this.chapter_id = in.readString();
        this.hour = in.readString();
        this.chapter_name = in.readString();
        this.end_time = in.readString();
        this.day_name = in.readString();
    }

    public static final Parcelable.Creator<ExpertBatchSendModel> CREATOR = new Parcelable.Creator<ExpertBatchSendModel>() {
        @Override
        public ExpertBatchSendModel createFromParcel(Parcel source) {
            // The framework calls this to rebuild an instance from a Parcel produced by
            // writeToParcel.
            return new ExpertBatchSendModel(source);
        }

        @Override
        public ExpertBatchSendModel[] newArray(int size) {
            return new ExpertBatchSendModel[size];
        }
    };
}
