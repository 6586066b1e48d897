/*
 * Holds one open session slot, with its start and end time, hourly fee, id, subjects, classes and
 * days, and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the seven strings in the same order, and nothing else in this class assigns
 * them.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UnBookedSessionModelTeacher implements Parcelable {
    private String start_time;
    private String end_time;
    /**
     * Fee kept as a String, so any price arithmetic needs parsing first.
     */
    private String fee_hour;
    private String id;
    private String subjects;
    private String classes;
    private String days;

    public UnBookedSessionModelTeacher() {
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFee_hour() {
        return fee_hour;
    }

    public String getId() {
        return id;
    }

    public String getSubjects() {
        return subjects;
    }

    public String getClasses() {
        return classes;
    }

    public String getDays() {
        return days;
    }

    /**
     * Order here is start_time, end_time, fee_hour, id, subjects, classes, days, the same as in
     * writeToParcel; for example, moving id before fee_hour in only one method would hand the fee
     * to id.
     */
    protected UnBookedSessionModelTeacher(Parcel in) {
        start_time = in.readString();
        end_time = in.readString();
        fee_hour = in.readString();
        id = in.readString();
        subjects = in.readString();
        classes = in.readString();
        days = in.readString();
    }

    public static final Creator<UnBookedSessionModelTeacher> CREATOR = new Creator<UnBookedSessionModelTeacher>() {
        @Override
        public UnBookedSessionModelTeacher createFromParcel(Parcel in) {
            return new UnBookedSessionModelTeacher(in);
        }

        @Override
        public UnBookedSessionModelTeacher[] newArray(int size) {
            return new UnBookedSessionModelTeacher[size];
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
        dest.writeString(fee_hour);
        dest.writeString(id);
        dest.writeString(subjects);
        dest.writeString(classes);
        dest.writeString(days);
    }
}
