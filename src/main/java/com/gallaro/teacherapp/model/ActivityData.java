/*
 * Groups a catagery_name with its list of ChooseActivitiesModelTeacher entries and makes the pair
 * Parcelable, nesting each entry through its own Parcelable code.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ActivityData implements Parcelable {
    private String catagery_name;
    /**
     * Starts as an empty list so getData is non-null on a new instance.
     */
    private List<ChooseActivitiesModelTeacher> data = new ArrayList<>();

    public ActivityData() {
    }

    public ActivityData(String catagery_name, List<ChooseActivitiesModelTeacher> data) {
        this.catagery_name = catagery_name;
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // here.
        this.data = data;
    }

    public String getCatagery_name() {
        return catagery_name;
    }

    public void setCatagery_name(String catagery_name) {
        this.catagery_name = catagery_name;
    }

    public List<ChooseActivitiesModelTeacher> getData() {
        return data;
    }

    public void setData(List<ChooseActivitiesModelTeacher> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.catagery_name);
        // writeTypedList writes each element with its own writeToParcel. The constructor below
        // reads the name first and then the list, rebuilding the elements through
        // ChooseActivitiesModelTeacher.CREATOR in this same order.
        dest.writeTypedList(this.data);
    }

    protected ActivityData(Parcel in) {
        this.catagery_name = in.readString();
        this.data = in.createTypedArrayList(ChooseActivitiesModelTeacher.CREATOR);
    }

    public static final Parcelable.Creator<ActivityData> CREATOR = new Parcelable.Creator<ActivityData>() {
        @Override
        public ActivityData createFromParcel(Parcel source) {
            return new ActivityData(source);
        }

        @Override
        public ActivityData[] newArray(int size) {
            return new ActivityData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
