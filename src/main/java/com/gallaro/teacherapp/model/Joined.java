/*
 * Holds a record of student, teacher and batch fields: ids, names, batch code and class, request
 * and added dates and times, amount, and integer approve, status and is_view values. As a
 * Parcelable, writeToParcel emits sixteen values in a fixed order and the Parcel constructor reads
 * them in the same order. It uses writeValue and readValue for the boxed Integer fields and plain
 * strings for the rest, so a null number survives the round trip instead of becoming 0.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Joined implements Parcelable {
    /**
     * Boxed Integer rather than int, so an absent value stays null instead of becoming 0.
     */
    private Integer main_id;
    private Integer student_id;
    private String student_name;
    private Integer teacher_id;
    private String batch_name;
    private String batch_code;
    private String datee;
    private String req_date;
    private String req_time;
    private Integer batch_id;
    /**
     * approve, status and is_view hold raw integers; this class gives particular values no meaning
     * and checks no range.
     */
    private Integer approve;
    private Integer status;
    private Integer is_view;
    /**
     * amount is text even though the ids are Integer, so it is carried with writeString rather
     * than writeValue.
     */
    private String amount;
    private String added_date;
    private String batch_class;

    public String getBatch_class() {
        return batch_class;
    }

    public void setBatch_class(String batch_class) {
        this.batch_class = batch_class;
    }

    /**
     * Leaves all fields null; callers populate them through setters.
     */
    public Joined() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Integer getMain_id() {
        return main_id;
    }

    public void setMain_id(Integer main_id) {
        this.main_id = main_id;
    }

    public Integer getStudent_id() {
        return student_id;
    }

    public void setStudent_id(Integer student_id) {
        this.student_id = student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public Integer getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(Integer teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getBatch_name() {
        return batch_name;
    }

    public void setBatch_name(String batch_name) {
        this.batch_name = batch_name;
    }

    public String getBatch_code() {
        return batch_code;
    }

    public void setBatch_code(String batch_code) {
        this.batch_code = batch_code;
    }

    public String getDatee() {
        return datee;
    }

    public void setDatee(String datee) {
        this.datee = datee;
    }

    public String getReq_date() {
        return req_date;
    }

    public void setReq_date(String req_date) {
        this.req_date = req_date;
    }

    public String getReq_time() {
        return req_time;
    }

    public void setReq_time(String req_time) {
        this.req_time = req_time;
    }

    public Integer getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(Integer batch_id) {
        this.batch_id = batch_id;
    }

    public Integer getApprove() {
        return approve;
    }

    public void setApprove(Integer approve) {
        this.approve = approve;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIs_view() {
        return is_view;
    }

    public void setIs_view(Integer is_view) {
        this.is_view = is_view;
    }

    public String getAdded_date() {
        return added_date;
    }

    public void setAdded_date(String added_date) {
        this.added_date = added_date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each Integer, or a null tag when the field is null,
        // and readValue needs that tag to rebuild the value.
        dest.writeValue(this.main_id);
        dest.writeValue(this.student_id);
        dest.writeString(this.student_name);
        dest.writeValue(this.teacher_id);
        dest.writeString(this.batch_name);
        dest.writeString(this.batch_code);
        dest.writeString(this.datee);
        dest.writeString(this.req_date);
        dest.writeString(this.req_time);
        dest.writeValue(this.batch_id);
        dest.writeValue(this.approve);
        dest.writeValue(this.status);
        dest.writeValue(this.is_view);
        dest.writeString(this.amount);
        dest.writeString(this.added_date);
        // batch_class is written last, matching the last read in the Parcel constructor; a new
        // field has to go in the same position on both sides.
        dest.writeString(this.batch_class);
    }

    protected Joined(Parcel in) {
        // readValue returns Object, hence the cast to Integer; a null written by writeValue comes
        // back as null, not 0.
        this.main_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.student_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.student_name = in.readString();
        this.teacher_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.batch_name = in.readString();
        this.batch_code = in.readString();
        this.datee = in.readString();
        this.req_date = in.readString();
        this.req_time = in.readString();
        this.batch_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.approve = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.is_view = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = in.readString();
        this.added_date = in.readString();
        this.batch_class = in.readString();
    }

    /**
     * Parcel locates this field by name; createFromParcel calls the protected constructor, and
     * newArray supplies a typed array.
     */
    public static final Creator<Joined> CREATOR = new Creator<Joined>() {
        @Override
        public Joined createFromParcel(Parcel source) {
            return new Joined(source);
        }

        @Override
        public Joined[] newArray(int size) {
            return new Joined[size];
        }
    };
}
