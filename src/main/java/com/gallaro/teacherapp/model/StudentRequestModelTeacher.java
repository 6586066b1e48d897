/*
 * Groups requests into three lists of NewPendingRequestModelTeacher, named old_student,
 * new_student and demo, and parcels them as three typed lists. The lists are written and read by
 * position, so the Parcel constructor must read them in exactly the order writeToParcel writes
 * them. Swapping two lines on one side would put entries in the wrong list without any error.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StudentRequestModelTeacher implements Parcelable {

    private List<NewPendingRequestModelTeacher> old_student = new ArrayList<>();
    private List<NewPendingRequestModelTeacher> new_student = new ArrayList<>();
    private List<NewPendingRequestModelTeacher> demo = new ArrayList<>();

    public StudentRequestModelTeacher() {
    }

    /**
     * Each createTypedArrayList call consumes one list from the parcel. A list written as null
     * comes back as null instead of the empty default.
     */
    protected StudentRequestModelTeacher(Parcel in) {
        old_student = in.createTypedArrayList(NewPendingRequestModelTeacher.CREATOR);
        new_student = in.createTypedArrayList(NewPendingRequestModelTeacher.CREATOR);
        demo = in.createTypedArrayList(NewPendingRequestModelTeacher.CREATOR);
    }

    public List<NewPendingRequestModelTeacher> getOld_student() {
        return old_student;
    }

    public void setOld_student(List<NewPendingRequestModelTeacher> old_student) {
        this.old_student = old_student;
    }

    public List<NewPendingRequestModelTeacher> getNew_student() {
        return new_student;
    }

    public void setNew_student(List<NewPendingRequestModelTeacher> new_student) {
        this.new_student = new_student;
    }

    public List<NewPendingRequestModelTeacher> getDemo() {
        return demo;
    }

    public void setDemo(List<NewPendingRequestModelTeacher> demo) {
        this.demo = demo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Typed lists store only the count and each element's fields, not its class, so the reader
        // must use NewPendingRequestModelTeacher.CREATOR to rebuild them.
        dest.writeTypedList(old_student);
        dest.writeTypedList(new_student);
        dest.writeTypedList(demo);
    }

    public static final Creator<StudentRequestModelTeacher> CREATOR = new Creator<StudentRequestModelTeacher>() {
        @Override
        public StudentRequestModelTeacher createFromParcel(Parcel in) {
            return new StudentRequestModelTeacher(in);
        }

        @Override
        public StudentRequestModelTeacher[] newArray(int size) {
            return new StudentRequestModelTeacher[size];
        }
    };
}
