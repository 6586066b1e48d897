/*
 * Holds one student's entry in a batch, with ids, names, duration, seat count and image, as
 * strings that Android can pass between components in a Parcel. writeToParcel and the Parcel
 * constructor use the same seven-field order. CREATOR is the hook the platform calls to rebuild
 * instances or arrays.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActiveStudentDataTeacher implements Parcelable {
    private String batchId;
    private String studentId;
    private String studentName;
    private String batchName;
    private String studyDuration;
    private String totalSeats;
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getStudyDuration() {
        return studyDuration;
    }

    public void setStudyDuration(String studyDuration) {
        this.studyDuration = studyDuration;
    }

    public String getTotalSeats() {
        return totalSeats;
    }

    public void setTotalSeats(String totalSeats) {
        this.totalSeats = totalSeats;
    }

    /**
     * Leaves every field null until the setters fill it; writeString accepts null, so a partly
     * filled instance still round-trips with nulls intact.
     */
    public ActiveStudentDataTeacher() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seven strings go out in declaration order, and the Parcel constructor reads them in
        // the same sequence, so a new field must be appended in both places at once.
        dest.writeString(this.batchId);
        dest.writeString(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.batchName);
        dest.writeString(this.studyDuration);
        dest.writeString(this.totalSeats);
        dest.writeString(this.image);
    }

    protected ActiveStudentDataTeacher(Parcel in) {
        // Since all seven values are strings, reading out of order would not throw; it would
        // silently put, say, studentName into studentId.
        this.batchId = in.readString();
        this.studentId = in.readString();
        this.studentName = in.readString();
        this.batchName = in.readString();
        this.studyDuration = in.readString();
        this.totalSeats = in.readString();
        this.image = in.readString();
    }

    /**
     * Static entry point the platform uses to rebuild instances; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<ActiveStudentDataTeacher> CREATOR = new Parcelable.Creator<ActiveStudentDataTeacher>() {
        @Override
        public ActiveStudentDataTeacher createFromParcel(Parcel source) {
            return new ActiveStudentDataTeacher(source);
        }

        @Override
        public ActiveStudentDataTeacher[] newArray(int size) {
            return new ActiveStudentDataTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
