/*
 * Describes one activity entry as strings plus a checked flag, and extends BaseObservable so
 * data-binding views refresh when a value changes. Each setter stores its value and then calls
 * notifyPropertyChanged with a fixed integer id. Listeners registered for that id then re-read the
 * matching @Bindable getter. The same fields are flattened into a Parcel in a fixed order and
 * rebuilt by the Parcel constructor through CREATOR.
 */
package com.gallaro.teacherapp.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

public class MyActivityDataTeacher extends BaseObservable implements Parcelable {

    @Bindable
    public String getIs_active() {
        return is_active;
    }

    /**
     * The notification comes after the assignment, so listeners that read the getter see the new
     * value.
     */
    public void setIs_active(String is_active) {
        this.is_active = is_active;
        notifyPropertyChanged(2);
    }

    private String is_active;
    private String activity_id;
    private String id;
    private String activity_name;
    private String activity_img;
    private String coach_name;
    private String activity_days;
    /**
     * Defaults to false; isChecked and setChecked form the bindable pair for this flag.
     */
    private boolean isChecked;
    @Bindable
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        notifyPropertyChanged(18);
    }

    public MyActivityDataTeacher() {

    }

    /**
     * Assigns fields directly rather than through the setters, so no change notifications fire
     * while an instance is rebuilt from a Parcel.
     */
    protected MyActivityDataTeacher(Parcel in) {
        activity_id = in.readString();
        id = in.readString();
        activity_name = in.readString();
        activity_img = in.readString();
        coach_name = in.readString();
        activity_days = in.readString();
        is_active = in.readString();
        // The flag travels as a byte. Any non-zero byte reads back as true, so the 1 written for
        // true restores true and 0 restores false.
        isChecked = in.readByte() != 0;
    }

    public static final Creator<MyActivityDataTeacher> CREATOR = new Creator<MyActivityDataTeacher>() {
        @Override
        public MyActivityDataTeacher createFromParcel(Parcel in) {
            return new MyActivityDataTeacher(in);
        }

        @Override
        public MyActivityDataTeacher[] newArray(int size) {
            return new MyActivityDataTeacher[size];
        }
    };

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
        notifyPropertyChanged(1);
    }

    @Bindable
    public String getActivity_img() {
        return activity_img;
    }

    public void setActivity_img(String activity_img) {
        this.activity_img = activity_img;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getCoach_name() {
        return coach_name;
    }

    public void setCoach_name(String coach_name) {
        this.coach_name = coach_name;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getActivity_days() {
        return activity_days;
    }

    public void setActivity_days(String activity_days) {
        this.activity_days = activity_days;
        notifyPropertyChanged(11);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Seven strings in this order, then the checked byte last, mirroring the Parcel
        // constructor's reads one for one.
        dest.writeString(activity_id);
        dest.writeString(id);
        dest.writeString(activity_name);
        dest.writeString(activity_img);
        dest.writeString(coach_name);
        dest.writeString(activity_days);
        dest.writeString(is_active);
        // Encodes the flag as one byte. For example, true becomes 1, which the constructor turns
        // back into true through != 0.
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }


}
