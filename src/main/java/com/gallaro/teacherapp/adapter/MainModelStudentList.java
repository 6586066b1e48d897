/*
 * Wraps a list of BatchStudentsModelTeacher so it can travel through a Parcel, for example as an
 * Intent extra. Writing and reading use matching typed-list calls, so the list's order and
 * contents are restored from the same parcel.
 */
package com.gallaro.teacherapp.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallaro.teacherapp.model.BatchStudentsModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class MainModelStudentList implements Parcelable {

    List<BatchStudentsModelTeacher> student_list = new ArrayList<>();

    public MainModelStudentList() {
    }

    protected MainModelStudentList(Parcel in) {
        // Must mirror writeToParcel. Each element is rebuilt through
        // BatchStudentsModelTeacher.CREATOR into a new ArrayList.
        student_list = in.createTypedArrayList(BatchStudentsModelTeacher.CREATOR);
    }

    /**
     * Parcelable requires this static field so the framework can recreate instances from a Parcel.
     */
    public static final Creator<MainModelStudentList> CREATOR = new Creator<MainModelStudentList>() {
        @Override
        public MainModelStudentList createFromParcel(Parcel in) {
            return new MainModelStudentList(in);
        }

        @Override
        public MainModelStudentList[] newArray(int size) {
            return new MainModelStudentList[size];
        }
    };

    public List<BatchStudentsModelTeacher> getStudent_list() {
        return student_list;
    }

    public void setStudent_list(List<BatchStudentsModelTeacher> student_list) {
        this.student_list = student_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(student_list);
    }
}
