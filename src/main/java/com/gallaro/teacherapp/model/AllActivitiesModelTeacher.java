/*
 * Holds one subject entry (name and id) as read-only strings that can be passed in a Parcel.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AllActivitiesModelTeacher implements Parcelable {
    private String subject_name;
    private String subject_id;

    public AllActivitiesModelTeacher() {
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubject_id() {
        return subject_id;
    }

    /**
     * The name is read before the id, matching writeToParcel; swapping one side would exchange the
     * two values.
     */
    protected AllActivitiesModelTeacher(Parcel in) {
        subject_name = in.readString();
        subject_id = in.readString();
    }

    /**
     * Rebuilds single entries and arrays from a parcel for the platform.
     */
    public static final Creator<AllActivitiesModelTeacher> CREATOR = new Creator<AllActivitiesModelTeacher>() {
        @Override
        public AllActivitiesModelTeacher createFromParcel(Parcel in) {
            return new AllActivitiesModelTeacher(in);
        }

        @Override
        public AllActivitiesModelTeacher[] newArray(int size) {
            return new AllActivitiesModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subject_name);
        dest.writeString(subject_id);
    }
}
