/*
 * Groups two lists of ActivityListStudentTeacher, one under activity and one under demo, and
 * parcels them as a pair. Both lists start empty; the setters store the given list reference, null
 * included.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NonAcademicStudentListModelTeacher implements Parcelable {
    private List<ActivityListStudentTeacher> activity = new ArrayList<>();

    private List<ActivityListStudentTeacher> demo = new ArrayList<>();

    public NonAcademicStudentListModelTeacher() {
    }

    public List<ActivityListStudentTeacher> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityListStudentTeacher> activity) {
        this.activity = activity;
    }

    public List<ActivityListStudentTeacher> getDemo() {
        return demo;
    }

    public void setDemo(List<ActivityListStudentTeacher> demo) {
        this.demo = demo;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * activity is written before demo and the Parcel constructor reads in that order; swapping
     * either side would put each list into the other field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.activity);
        dest.writeTypedList(this.demo);
    }

    protected NonAcademicStudentListModelTeacher(Parcel in) {
        // Each list is rebuilt through ActivityListStudentTeacher.CREATOR; a list written as null
        // comes back as null rather than empty.
        this.activity = in.createTypedArrayList(ActivityListStudentTeacher.CREATOR);
        this.demo = in.createTypedArrayList(ActivityListStudentTeacher.CREATOR);
    }

    public static final Creator<NonAcademicStudentListModelTeacher> CREATOR = new Creator<NonAcademicStudentListModelTeacher>() {
        @Override
        public NonAcademicStudentListModelTeacher createFromParcel(Parcel source) {
            return new NonAcademicStudentListModelTeacher(source);
        }

        @Override
        public NonAcademicStudentListModelTeacher[] newArray(int size) {
            return new NonAcademicStudentListModelTeacher[size];
        }
    };
}
