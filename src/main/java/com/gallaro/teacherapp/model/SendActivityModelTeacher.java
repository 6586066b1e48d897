/*
 * Pairs an academy id with a list of chosen activities and moves them through a Parcel; the id is
 * written first and the typed list second, and the Parcel constructor reads them in the same
 * order. The no-argument constructor starts the list empty while the id stays null.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SendActivityModelTeacher implements Parcelable {

    private String academy_id;
    private List<ChooseActivitiesModelTeacher> activities;

    public SendActivityModelTeacher(){
        activities = new ArrayList<>();
    }

    public List<ChooseActivitiesModelTeacher> getActivities() {
        return activities;
    }

    public void setActivities(List<ChooseActivitiesModelTeacher> activities) {
        this.activities = activities;
    }

    public String getAcademy_id() {
        return academy_id;
    }

    public void setAcademy_id(String academy_id) {
        this.academy_id = academy_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.academy_id);
        // Each activity is written by its own writeToParcel; a null list becomes a -1 marker that
        // reads back as null.
        dest.writeTypedList(this.activities);
    }

    protected SendActivityModelTeacher(Parcel in) {
        this.academy_id = in.readString();
        // The order here must match writeToParcel, since a Parcel is read back by position.
        this.activities = in.createTypedArrayList(ChooseActivitiesModelTeacher.CREATOR);
    }

    public static final Creator<SendActivityModelTeacher> CREATOR = new Creator<SendActivityModelTeacher>() {
        @Override
        public SendActivityModelTeacher createFromParcel(Parcel source) {
            return new SendActivityModelTeacher(source);
        }

        @Override
        public SendActivityModelTeacher[] newArray(int size) {
            return new SendActivityModelTeacher[size];
        }
    };
}
