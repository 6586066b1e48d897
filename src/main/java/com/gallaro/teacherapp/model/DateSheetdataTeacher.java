/*
 * Holds one datesheet entry. Heading, description, date and subheading can be read and changed.
 * teacher_id, batch_id, type, expert_batch_type, inst_id and owner_id can only be set. All ten are
 * strings and all ten cross a Parcel, so values set through the write-only setters are kept when
 * the object is passed on, even though this class never reads them back.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DateSheetdataTeacher implements Parcelable {
    private String heading;
    private String description;
    private String teacher_id;
    private String batch_id;
    private String date;
    private String subheading;
    private String type;
    private String expert_batch_type;
    private String inst_id;
    private String owner_id;

    public DateSheetdataTeacher() {
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setExpert_batch_type(String expert_batch_type) {
        this.expert_batch_type = expert_batch_type;
    }

    public void setInst_id(String inst_id) {
        this.inst_id = inst_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    /**
     * Reads ten strings in a fixed sequence: heading, description, teacher_id, batch_id, date,
     * subheading, type, expert_batch_type, inst_id, owner_id. writeToParcel must keep the same
     * sequence, and adding a field means inserting it at the same slot in both methods.
     */
    protected DateSheetdataTeacher(Parcel in) {
        heading = in.readString();
        description = in.readString();
        teacher_id = in.readString();
        batch_id = in.readString();
        date = in.readString();
        subheading = in.readString();
        type = in.readString();
        expert_batch_type = in.readString();
        inst_id = in.readString();
        owner_id = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild entries and typed arrays of them.
     */
    public static final Creator<DateSheetdataTeacher> CREATOR = new Creator<DateSheetdataTeacher>() {
        @Override
        public DateSheetdataTeacher createFromParcel(Parcel in) {
            return new DateSheetdataTeacher(in);
        }

        @Override
        public DateSheetdataTeacher[] newArray(int size) {
            return new DateSheetdataTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field left unset is written as null and reads back as null, so a partly filled entry
     * still round-trips.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeString(description);
        dest.writeString(teacher_id);
        dest.writeString(batch_id);
        dest.writeString(date);
        dest.writeString(subheading);
        dest.writeString(type);
        dest.writeString(expert_batch_type);
        dest.writeString(inst_id);
        dest.writeString(owner_id);
    }
}
