/*
 * Describes one pending request with 21 fields: batch title, dates and times, student contact and
 * location, request date, ids, type and status. Every field except clicked is read-only; clicked
 * is a mutable flag with a setter. The whole object, clicked included, is parceled in one long
 * fixed order that mixes strings, a nullable Integer and a byte-encoded boolean.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewPendingRequestModelTeacher implements Parcelable {
    private String first_name;
    private String title;
    private String batch_start_date;
    private String batch_start_time;
    private String batch_end_time;
    private String mobile;
    private String address;
    /**
     * A boxed Integer, so unlike an int it can be null. A caller that unboxes it into an int will
     * throw a NullPointerException when it is null.
     */
    private Integer al_ready_student;
    private String req_date;
    private String batch_id;
    private String student_id;
    private String id;
    /**
     * The only field with a setter; it is false on a new instance.
     */
    private boolean clicked;
    private String name;
    private String start_time;
    private String end_time;
    private String phone;
    private String type;
    /**
     * Latitude and longitude stay strings, so callers must parse them before use.
     */
    private String student_lat;
    private String student_long;
    private String status;

    public NewPendingRequestModelTeacher() {
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getTitle() {
        return title;
    }

    public String getBatch_start_date() {
        return batch_start_date;
    }

    public String getBatch_start_time() {
        return batch_start_time;
    }

    public String getBatch_end_time() {
        return batch_end_time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public Integer getAl_ready_student() {
        return al_ready_student;
    }

    public String getReq_date() {
        return req_date;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getId() {
        return id;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public String getName() {
        return name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public String getStudent_lat() {
        return student_lat;
    }

    public String getStudent_long() {
        return student_long;
    }

    public String getStatus() {
        return status;
    }

    protected NewPendingRequestModelTeacher(Parcel in) {
        first_name = in.readString();
        title = in.readString();
        batch_start_date = in.readString();
        batch_start_time = in.readString();
        batch_end_time = in.readString();
        mobile = in.readString();
        address = in.readString();
        // readValue reads a type tag before the payload. A null written by writeValue therefore
        // comes back as null, and an Integer comes back as an Integer. The cast relies on
        // writeValue having stored an Integer at this position.
        al_ready_student = (Integer) in.readValue(Integer.class.getClassLoader());
        req_date = in.readString();
        batch_id = in.readString();
        student_id = in.readString();
        id = in.readString();
        // The boolean is one byte: 1 for true and 0 for false. Any non-zero byte reads back as
        // true.
        clicked = in.readByte() != 0;
        name = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        phone = in.readString();
        type = in.readString();
        student_lat = in.readString();
        student_long = in.readString();
        // status is the last of the 21 values. If the read order falls out of step anywhere
        // earlier, this field ends up holding a neighbour's value, or a read of the wrong type
        // fails.
        status = in.readString();
    }

    public static final Creator<NewPendingRequestModelTeacher> CREATOR = new Creator<NewPendingRequestModelTeacher>() {
        @Override
        public NewPendingRequestModelTeacher createFromParcel(Parcel in) {
            return new NewPendingRequestModelTeacher(in);
        }

        @Override
        public NewPendingRequestModelTeacher[] newArray(int size) {
            return new NewPendingRequestModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first_name);
        dest.writeString(title);
        dest.writeString(batch_start_date);
        dest.writeString(batch_start_time);
        dest.writeString(batch_end_time);
        dest.writeString(mobile);
        dest.writeString(address);
        // Must stay the eighth write to match readValue in the constructor. Using writeValue
        // rather than writeInt is what lets a null survive the round trip.
        dest.writeValue(al_ready_student);
        dest.writeString(req_date);
        dest.writeString(batch_id);
        dest.writeString(student_id);
        dest.writeString(id);
        dest.writeByte(clicked ? (byte) 1 : (byte) 0);
        dest.writeString(name);
        dest.writeString(start_time);
        dest.writeString(end_time);
        dest.writeString(phone);
        dest.writeString(type);
        dest.writeString(student_lat);
        dest.writeString(student_long);
        dest.writeString(status);
    }
}
