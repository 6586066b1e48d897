/*
 * Holds five string fields of a booked activity and lets them travel between Android components as
 * a Parcelable. writeToParcel writes the strings in a fixed order, and the Parcel constructor,
 * called through CREATOR, reads them back in that same order. Null strings round-trip as null.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityBookDataModel implements Parcelable {

    private String activity_name;

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getPackage_plan() {
        return package_plan;
    }

    public void setPackage_plan(String package_plan) {
        this.package_plan = package_plan;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getAcademy_id() {
        return academy_id;
    }

    public void setAcademy_id(String academy_id) {
        this.academy_id = academy_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    /**
     * These fields are declared after the accessors but are still part of the parcel. Adding a
     * field means adding a write and a read at the same position in both sequences.
     */
    private String package_plan;
    private String activity_id;
    private String academy_id;
    private String plan_id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activity_name);
        dest.writeString(this.package_plan);
        dest.writeString(this.activity_id);
        dest.writeString(this.academy_id);
        dest.writeString(this.plan_id);
    }

    /**
     * Leaves every field null.
     */
    public ActivityBookDataModel() {
    }

    /**
     * The reads must follow writeToParcel's order exactly: activity_name, package_plan,
     * activity_id, academy_id, plan_id. Because all five are strings, a swap would not fail; it
     * would silently move values into the wrong fields.
     */
    protected ActivityBookDataModel(Parcel in) {
        this.activity_name = in.readString();
        this.package_plan = in.readString();
        this.activity_id = in.readString();
        this.academy_id = in.readString();
        this.plan_id = in.readString();
    }

    public static final Parcelable.Creator<ActivityBookDataModel> CREATOR = new Parcelable.Creator<ActivityBookDataModel>() {
        @Override
        public ActivityBookDataModel createFromParcel(Parcel source) {
            return new ActivityBookDataModel(source);
        }

        @Override
        public ActivityBookDataModel[] newArray(int size) {
            return new ActivityBookDataModel[size];
        }
    };
}
