/*
 * Holds three lists of NonAcademicRequestModelTeacher entries, new_student, demo and old_student,
 * and makes them Parcelable as a unit. writeToParcel writes the lists in that order, and the
 * Parcel constructor reads them back in the same order through
 * NonAcademicRequestModelTeacher.CREATOR.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ActivityRequestModelTeacher implements Parcelable {
    /**
     * Each list starts empty, so the getters return non-null lists on a fresh instance.
     */
    private List<NonAcademicRequestModelTeacher> new_student = new ArrayList<>();
    private List<NonAcademicRequestModelTeacher> demo = new ArrayList<>();
    private List<NonAcademicRequestModelTeacher> old_student = new ArrayList<>();

    public ActivityRequestModelTeacher() {
    }

    public List<NonAcademicRequestModelTeacher> getNew_student() {
        return new_student;
    }

    public void setNew_student(List<NonAcademicRequestModelTeacher> new_student) {
        this.new_student = new_student;
    }

    public List<NonAcademicRequestModelTeacher> getDemo() {
        return demo;
    }

    public void setDemo(List<NonAcademicRequestModelTeacher> demo) {
        this.demo = demo;
    }

    public List<NonAcademicRequestModelTeacher> getOld_student() {
        return old_student;
    }

    public void setOld_student(List<NonAcademicRequestModelTeacher> old_student) {
        this.old_student = old_student;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters more than usual here. The three lists share one element type, so reading
        // them in another order would not fail but would quietly swap, for example, demo and
        // old_student.
        dest.writeTypedList(this.new_student);
        dest.writeTypedList(this.demo);
        dest.writeTypedList(this.old_student);
    }

    protected ActivityRequestModelTeacher(Parcel in) {
        // createTypedArrayList builds a new ArrayList for each list, replacing the empty ones from
        // the field initializers.
        this.new_student = in.createTypedArrayList(NonAcademicRequestModelTeacher.CREATOR);
        this.demo = in.createTypedArrayList(NonAcademicRequestModelTeacher.CREATOR);
        this.old_student = in.createTypedArrayList(NonAcademicRequestModelTeacher.CREATOR);
    }

    public static final Creator<ActivityRequestModelTeacher> CREATOR = new Creator<ActivityRequestModelTeacher>() {
        @Override
        public ActivityRequestModelTeacher createFromParcel(Parcel source) {
            return new ActivityRequestModelTeacher(source);
        }

        @Override
        public ActivityRequestModelTeacher[] newArray(int size) {
            return new ActivityRequestModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
