/*
 * Holds a nullable Integer status, a message string and a list of SubjectDataModel as a
 * Parcelable, with a setter for each. The Parcel order is status, msg, subject_list in both
 * writeToParcel and the Parcel constructor. The status goes through writeValue and readValue
 * rather than a plain int, so a null status survives the round trip.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubjectMainModel implements Parcelable {

    /**
     * Declared as Integer rather than int, so it can be null, for example on a default-constructed
     * object.
     */
    private Integer status;
    private String msg;
    private List<SubjectDataModel> subject_list = new ArrayList<>();


    public SubjectMainModel() {
    }

    protected SubjectMainModel(Parcel in) {
        // readValue reads the type tag that writeValue stored before the value, then returns a
        // boxed Integer, or null when null was written; the cast assumes an Integer was written.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        msg = in.readString();
        // A null list written by writeTypedList comes back as null here, replacing the default
        // empty list.
        subject_list = in.createTypedArrayList(SubjectDataModel.CREATOR);
    }

    public static final Creator<SubjectMainModel> CREATOR = new Creator<SubjectMainModel>() {
        @Override
        public SubjectMainModel createFromParcel(Parcel in) {
            return new SubjectMainModel(in);
        }

        @Override
        public SubjectMainModel[] newArray(int size) {
            return new SubjectMainModel[size];
        }
    };

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<SubjectDataModel> getSubject_list() {
        return subject_list;
    }

    /**
     * Stores the given list reference without copying; passing null makes getSubject_list return
     * null.
     */
    public void setSubject_list(List<SubjectDataModel> subject_list) {
        this.subject_list = subject_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue writes a type tag before the value, which lets readValue restore null as well
        // as a number; this must stay first to match the constructor.
        parcel.writeValue(status);
        parcel.writeString(msg);
        parcel.writeTypedList(subject_list);
    }
}
