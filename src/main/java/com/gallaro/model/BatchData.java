/*
 * Holds one batch record as twenty-eight string fields and two Integer flags, with getters and
 * setters that store and return values unchanged, and makes it Parcelable so a batch can be passed
 * between Android components. writeToParcel and the protected parcel constructor form a single
 * format: each handles the thirty fields in one fixed sequence, and that sequence differs from the
 * declaration order. Any change must be made at the same position in both methods; otherwise every
 * later field is read into the wrong variable.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class BatchData implements Parcelable {
    /**
     * Separate from batch_id. The two are parcelled in slots one and eighteen, and neither getter
     * falls back to the other.
     */
    private String id;
    private String title;
    private String topic;
    private String teacher_id;
    private String class_id;
    private String batch_type;
    private String batch_start_time;
    private String batch_end_time;
    private String batch_start_date;
    private String batch_end_date;
    private String subject_id;
    private String batch_strength;
    private String batch_fee;
    private String batch_status;
    private String teacher_name;
    private String batch_id;

    public String getInst_id() {
        return inst_id;
    }

    public void setInst_id(String inst_id) {
        this.inst_id = inst_id;
    }

    /**
     * Written and read as the twenty-eighth and last string slot, after batch_code.
     */
    private String inst_id;
    /**
     * Integer rather than int, so a missing value can be held as null. The parcel code uses
     * writeValue and readValue for this field for that reason.
     */
    private Integer isserchbybatchcode;
    private Integer isapprovebyteacher;
    private String user_role;
    private String batch_days;
    private String teacher_image;
    private String subject_name;
    private String class_name;
    private String no_of_student;
    private String available_seet;
    /**
     * Parcelled fourth, straight after topic, even though it is declared near the end; the reader
     * must keep that position.
     */
    private String type;
    private String duration;
    private String joined_date;

    public String getBatch_code() {
        return batch_code;
    }

    public void setBatch_code(String batch_code) {
        this.batch_code = batch_code;
    }

    /**
     * Parcelled as the twenty-seventh string, between duration and inst_id.
     */
    private String batch_code;


    public String getJoined_date() {
        return joined_date;
    }

    public void setJoined_date(String joined_date) {
        this.joined_date = joined_date;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTeacher_image() {
        return teacher_image;
    }

    public void setTeacher_image(String teacher_image) {
        this.teacher_image = teacher_image;
    }

    public String getBatch_days() {
        return batch_days;
    }

    public void setBatch_days(String batch_days) {
        this.batch_days = batch_days;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    /**
     * Returns the flag exactly as stored, which may be null. Unboxing null into an int throws
     * NullPointerException.
     */
    public Integer getIsserchbybatchcode() {
        return isserchbybatchcode;
    }

    public void setIsserchbybatchcode(Integer isserchbybatchcode) {
        this.isserchbybatchcode = isserchbybatchcode;
    }

    public Integer getIsapprovebyteacher() {
        return isapprovebyteacher;
    }

    public void setIsapprovebyteacher(Integer isapprovebyteacher) {
        this.isapprovebyteacher = isapprovebyteacher;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getNo_of_student() {
        return no_of_student;
    }

    public void setNo_of_student(String no_of_student) {
        this.no_of_student = no_of_student;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getAvailable_seet() {
        return available_seet;
    }

    public void setAvailable_seet(String available_seet) {
        this.available_seet = available_seet;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getBatch_type() {
        return batch_type;
    }

    public void setBatch_type(String batch_type) {
        this.batch_type = batch_type;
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

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getBatch_strength() {
        return batch_strength;
    }

    public void setBatch_strength(String batch_strength) {
        this.batch_strength = batch_strength;
    }

    public String getBatch_fee() {
        return batch_fee;
    }

    public void setBatch_fee(String batch_fee) {
        this.batch_fee = batch_fee;
    }

    public String getBatch_status() {
        return batch_status;
    }

    public void setBatch_status(String batch_status) {
        this.batch_status = batch_status;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    /**
     * All fields start null, including both Integer flags, until the setters or the parcel
     * constructor fill them.
     */
    public BatchData() {
    }

    /**
     * Returns 0 because every field is a String or an Integer and none is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The twenty-eight strings come first and the two Integer flags come last. The parcel
        // constructor follows exactly this sequence.
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(topic);
        parcel.writeString(type);
        parcel.writeString(teacher_id);
        parcel.writeString(class_id);
        parcel.writeString(batch_type);
        parcel.writeString(batch_start_time);
        parcel.writeString(batch_end_time);
        parcel.writeString(batch_start_date);
        parcel.writeString(batch_end_date);
        parcel.writeString(subject_id);
        parcel.writeString(batch_strength);
        parcel.writeString(batch_fee);
        parcel.writeString(batch_status);
        parcel.writeString(teacher_name);
        // available_seet is written seventeenth, after teacher_name, not at its declared position.
        // The reader expects it in this slot.
        parcel.writeString(available_seet);
        parcel.writeString(batch_id);
        parcel.writeString(class_name);
        parcel.writeString(no_of_student);
        parcel.writeString(subject_name);
        parcel.writeString(teacher_image);
        parcel.writeString(batch_days);
        parcel.writeString(user_role);
        parcel.writeString(joined_date);
        parcel.writeString(duration);
        parcel.writeString(batch_code);
        parcel.writeString(inst_id);
        // writeValue writes a type tag before the number, so a flag of 1 reads back as Integer 1
        // and a null flag reads back as null.
        parcel.writeValue(isserchbybatchcode);
        parcel.writeValue(isapprovebyteacher);
    }

    /**
     * Android looks up this static field by name to rebuild a BatchData from a Parcel. newArray
     * supplies typed arrays when a Parcel holds several batches.
     */
    public static final Creator<BatchData> CREATOR = new Creator<BatchData>() {
        @Override
        public BatchData createFromParcel(Parcel in) {
            return new BatchData(in);
        }

        @Override
        public BatchData[] newArray(int size) {
            return new BatchData[size];
        }
    };

    protected BatchData(Parcel in) {
        // Each read takes the next slot written by writeToParcel, so the order of these lines is
        // the format: id first, then title, topic and type.
        id = in.readString();
        title = in.readString();
        topic = in.readString();
        type = in.readString();
        teacher_id = in.readString();
        class_id = in.readString();
        batch_type = in.readString();
        batch_start_time = in.readString();
        batch_end_time = in.readString();
        batch_start_date = in.readString();
        batch_end_date = in.readString();
        subject_id = in.readString();
        batch_strength = in.readString();
        batch_fee = in.readString();
        batch_status = in.readString();
        teacher_name = in.readString();
        // Read seventeenth, right after teacher_name, to match the writer.
        available_seet = in.readString();
        batch_id = in.readString();
        class_name = in.readString();
        no_of_student = in.readString();
        subject_name = in.readString();
        teacher_image = in.readString();
        batch_days = in.readString();
        user_role = in.readString();
        // joined_date, duration, batch_code and inst_id end the string section in that order, and
        // the two Integer reads must come after them.
        joined_date = in.readString();
        duration = in.readString();
        batch_code = in.readString();
        inst_id = in.readString();
        // readValue returns Object. The cast holds only because the matching slot was written with
        // writeValue of an Integer or null.
        isserchbybatchcode = (Integer) in.readValue(Integer.class.getClassLoader());
        isapprovebyteacher = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
