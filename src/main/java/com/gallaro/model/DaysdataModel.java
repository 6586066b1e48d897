/*
 * Carries a name, a selection flag and an int day index as a Parcelable. writeToParcel emits a
 * string, a byte and an int in that order, and the Parcel constructor reads the same sequence. The
 * flag is stored as 1 or 0, and any nonzero byte reads back as true.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DaysdataModel implements Parcelable {

    private String name;
    private boolean isSelected;
    /**
     * A plain int with no range check here; it stays 0 until setDayInWeek or a Parcel sets it.
     */
    private int dayInWeek;

    public int getDayInWeek() {
        return dayInWeek;
    }

    public void setDayInWeek(int dayInWeek) {
        this.dayInWeek = dayInWeek;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DaysdataModel(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.dayInWeek);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected DaysdataModel(Parcel in) {
        this.name = in.readString();
        this.isSelected = in.readByte() != 0;
        this.dayInWeek = in.readInt();
    }

    public static final Parcelable.Creator<DaysdataModel> CREATOR = new Parcelable.Creator<DaysdataModel>() {
        @Override
        public DaysdataModel createFromParcel(Parcel source) {
            return new DaysdataModel(source);
        }

        @Override
        public DaysdataModel[] newArray(int size) {
            return new DaysdataModel[size];
        }
    };
}
