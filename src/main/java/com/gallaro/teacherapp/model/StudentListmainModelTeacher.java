/*
 * Carries an int status and one nested BatchStudentDataTeacher through a Parcel. The int is
 * written first and the nested object second, which is the order the Parcel constructor reads them
 * back.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentListmainModelTeacher implements Parcelable {

    private int status;
    private BatchStudentDataTeacher subjects;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BatchStudentDataTeacher getSubjects() {
        return subjects;
    }

    public void setSubjects(BatchStudentDataTeacher subjects) {
        this.subjects = subjects;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        // writeParcelable records the nested object's class along with its fields, so reading it
        // back needs a class loader that can find that class. A null value is written and read
        // back as null.
        dest.writeParcelable(this.subjects, flags);
    }

    public StudentListmainModelTeacher() {
    }

    protected StudentListmainModelTeacher(Parcel in) {
        this.status = in.readInt();
        this.subjects = in.readParcelable(BatchStudentDataTeacher.class.getClassLoader());
    }

    public static final Parcelable.Creator<StudentListmainModelTeacher> CREATOR = new Parcelable.Creator<StudentListmainModelTeacher>() {
        @Override
        public StudentListmainModelTeacher createFromParcel(Parcel source) {
            return new StudentListmainModelTeacher(source);
        }

        @Override
        public StudentListmainModelTeacher[] newArray(int size) {
            return new StudentListmainModelTeacher[size];
        }
    };
}
