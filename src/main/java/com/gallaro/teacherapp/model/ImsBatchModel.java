/*
 * Describes one batch (name, start and end dates and times, program, days, title, id and teacher
 * name) plus a selection flag, and passes it between components as a Parcelable. The ten strings
 * and the flag are written in a fixed sequence by writeToParcel and read back in the same sequence
 * by the Parcel constructor, so the two lists must be edited together.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImsBatchModel implements Parcelable {
    private String batch_name;
    private String batch_start;
    private String batch_stime;
    private String batch_end;
    private String batch_etime;
    private String program_name;
    private String batch_days;
    private String title;
    private String id;
    private String teacher_name;
    /**
     * Not set by any constructor argument; it defaults to false and changes only through
     * setSelect, yet it is carried through the parcel, so a selection survives being passed along.
     */
    private boolean isSelect;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ImsBatchModel(){}
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getBatch_name() {
        return batch_name;
    }

    public void setBatch_name(String batch_name) {
        this.batch_name = batch_name;
    }

    public String getBatch_start() {
        return batch_start;
    }

    public void setBatch_start(String batch_start) {
        this.batch_start = batch_start;
    }

    public String getBatch_stime() {
        return batch_stime;
    }

    public void setBatch_stime(String batch_stime) {
        this.batch_stime = batch_stime;
    }

    public String getBatch_end() {
        return batch_end;
    }

    public void setBatch_end(String batch_end) {
        this.batch_end = batch_end;
    }

    public String getBatch_etime() {
        return batch_etime;
    }

    public void setBatch_etime(String batch_etime) {
        this.batch_etime = batch_etime;
    }

    public String getProgram_name() {
        return program_name;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public String getBatch_days() {
        return batch_days;
    }

    public void setBatch_days(String batch_days) {
        this.batch_days = batch_days;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.batch_name);
        dest.writeString(this.batch_start);
        dest.writeString(this.batch_stime);
        dest.writeString(this.batch_end);
        dest.writeString(this.batch_etime);
        dest.writeString(this.program_name);
        dest.writeString(this.batch_days);
        dest.writeString(this.title);
        dest.writeString(this.id);
        dest.writeString(this.teacher_name);
        // The flag is stored as one byte, 1 for true and 0 for false, which the constructor's
        // readByte check turns back into a boolean.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in writeToParcel order; for example, the third string read becomes batch_stime
     * because batch_stime was the third written.
     */
    protected ImsBatchModel(Parcel in) {
        this.batch_name = in.readString();
        this.batch_start = in.readString();
        this.batch_stime = in.readString();
        this.batch_end = in.readString();
        this.batch_etime = in.readString();
        this.program_name = in.readString();
        this.batch_days = in.readString();
        this.title = in.readString();
        this.id = in.readString();
        this.teacher_name = in.readString();
        // Any nonzero byte counts as true, so 1 maps back to true and 0 to false.
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Parcel looks up this public static field by name to rebuild instances; newArray supplies
     * correctly typed arrays when a whole array is unparcelled.
     */
    public static final Creator<ImsBatchModel> CREATOR = new Creator<ImsBatchModel>() {
        @Override
        public ImsBatchModel createFromParcel(Parcel source) {
            return new ImsBatchModel(source);
        }

        @Override
        public ImsBatchModel[] newArray(int size) {
            return new ImsBatchModel[size];
        }
    };
}
