/*
 * Holds a booked time slot with start and end times, a teacher id and an id, and passes it through
 * a Parcel. teacher_id can be set but has no getter. It is still written and read with the other
 * fields, so a value set before parceling survives the trip.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BookedSessionModelTeacher implements Parcelable {
    private String start_time;
    private String end_time;
    private String teacher_id;
    private String id;

    public BookedSessionModelTeacher() {
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the four strings in the sequence writeToParcel writes them: start_time, end_time,
     * teacher_id, id. Swapping any two would swap their values.
     */
    protected BookedSessionModelTeacher(Parcel in) {
        start_time = in.readString();
        end_time = in.readString();
        teacher_id = in.readString();
        id = in.readString();
    }

    public static final Creator<BookedSessionModelTeacher> CREATOR = new Creator<BookedSessionModelTeacher>() {
        @Override
        public BookedSessionModelTeacher createFromParcel(Parcel in) {
            return new BookedSessionModelTeacher(in);
        }

        @Override
        public BookedSessionModelTeacher[] newArray(int size) {
            return new BookedSessionModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(start_time);
        dest.writeString(end_time);
        dest.writeString(teacher_id);
        dest.writeString(id);
    }
}
