/*
 * Bundles seven string values, barcodeType, first_name, teacher_id, user_role, batch_code,
 * Institute_Name and Institute_ID, into one Parcelable object so they can travel through Android
 * Parcels. The getters and setters are plain field access with no checks, so any value, null
 * included, is accepted. The serialization order is the only contract between writeToParcel and
 * the parcel constructor.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class BarcodeData implements Parcelable {
    private String barcodeType;
    private String first_name;
    private String teacher_id;
    private String user_role;
    private String batch_code;

    public String getInstitute_Name() {
        return Institute_Name;
    }

    public void setInstitute_Name(String institute_Name) {
        Institute_Name = institute_Name;
    }

    private String Institute_Name;

    public String getInstitute_ID() {
        return Institute_ID;
    }

    public void setInstitute_ID(String institute_ID) {
        Institute_ID = institute_ID;
    }

    private String Institute_ID;

    public String getBatch_code() {
        return batch_code;
    }

    public void setBatch_code(String batch_code) {
        this.batch_code = batch_code;
    }

    public String getBarcodeType() {
        return barcodeType;
    }

    public void setBarcodeType(String barcodeType) {
        this.barcodeType = barcodeType;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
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

    /**
     * Leaves every field null until the setters run.
     */
    public BarcodeData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // All seven fields are written as strings in a fixed sequence. writeString accepts null,
        // and the reader gets null back in the same slot.
        dest.writeString(barcodeType);
        dest.writeString(first_name);
        dest.writeString(teacher_id);
        dest.writeString(user_role);
        dest.writeString(batch_code);
        dest.writeString(Institute_Name);
        dest.writeString(Institute_ID);
    }

    public static final Creator<BarcodeData> CREATOR = new Creator<BarcodeData>() {
        @Override
        public BarcodeData createFromParcel(Parcel in) {
            return new BarcodeData(in);
        }

        @Override
        public BarcodeData[] newArray(int size) {
            return new BarcodeData[size];
        }
    };

    protected BarcodeData(Parcel in) {
        // The reads must mirror writeToParcel slot by slot. Every slot is a string and nothing
        // checks the types, so swapping two reads would still run but would silently put, for
        // example, the teacher_id value into first_name.
        barcodeType = in.readString();
        first_name = in.readString();
        teacher_id = in.readString();
        user_role = in.readString();
        batch_code = in.readString();
        Institute_Name = in.readString();
        Institute_ID = in.readString();
    }
}
