/*
 * Wraps a single list of ShowAllEventModelForPendingTeacher events so the whole list can be passed
 * in a Parcel. writeToParcel writes it with writeTypedList, and the Parcel constructor reads it
 * back through the element type's CREATOR. The list starts empty, but a null set through setEvents
 * is written as null and read back as null.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AllEventModelTeacher implements Parcelable {
    private List<ShowAllEventModelForPendingTeacher> events = new ArrayList<>();

    public AllEventModelTeacher() {

    }
    protected AllEventModelTeacher(Parcel in) {
        events = in.createTypedArrayList(ShowAllEventModelForPendingTeacher.CREATOR);
    }

    public List<ShowAllEventModelForPendingTeacher> getEvents() {
        return events;
    }

    public void setEvents(List<ShowAllEventModelForPendingTeacher> events) {
        this.events = events;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeTypedList(events);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AllEventModelTeacher> CREATOR = new Creator<AllEventModelTeacher>() {
        @Override
        public AllEventModelTeacher createFromParcel(Parcel in) {
            return new AllEventModelTeacher(in);
        }

        @Override
        public AllEventModelTeacher[] newArray(int size) {
            return new AllEventModelTeacher[size];
        }
    };

}
