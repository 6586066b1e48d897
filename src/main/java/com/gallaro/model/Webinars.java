/*
 * Holds a name, a list of schedule entries, an amount and a checked flag. It parcels them as a
 * string, a typed list, a double and a byte, and reads them back in that same order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Webinars implements Parcelable {
    private String webinar_name;

    private List<LiveClassScheduleData> schedules = new ArrayList<>();
    private double ammount;
    /**
     * Defaults to true for an instance built with the no-arg constructor; the Parcel constructor
     * overwrites it from the stream.
     */
    private boolean isWebinarChecked = true;

    public Webinars() {
    }

    protected Webinars(Parcel in) {
        this.webinar_name = in.readString();
        this.schedules = in.createTypedArrayList(LiveClassScheduleData.CREATOR);
        this.ammount = in.readDouble();
        // The flag travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        this.isWebinarChecked = in.readByte() != 0;
    }

    public static final Creator<Webinars> CREATOR = new Creator<Webinars>() {
        @Override
        public Webinars createFromParcel(Parcel in) {
            return new Webinars(in);
        }

        @Override
        public Webinars[] newArray(int size) {
            return new Webinars[size];
        }
    };

    public boolean isWebinarChecked() {
        return isWebinarChecked;
    }

    public void setWebinarChecked(boolean webinarChecked) {
        isWebinarChecked = webinarChecked;
    }

    public double getAmmount() {
        return ammount;
    }

    public void setAmmount(double ammount) {
        this.ammount = ammount;
    }

    public String getWebinar_name() {
        return webinar_name;
    }

    public void setWebinar_name(String webinar_name) {
        this.webinar_name = webinar_name;
    }


    public List<LiveClassScheduleData> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<LiveClassScheduleData> schedules) {
        this.schedules = schedules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.webinar_name);
        dest.writeTypedList(this.schedules);
        // Written as a primitive double, so it can never be null; an amount that was never set
        // travels as 0.0.
        dest.writeDouble(this.ammount);
        dest.writeByte(this.isWebinarChecked ? (byte) 1 : (byte) 0);
    }
}
