/*
 * Describes a slot with its text, its id, a selected flag and a list of DaysModelTeacher. These
 * are parcelled as slot, flag byte, slot_id, then the day list. The Parcel constructor reads them
 * in that same interleaved order, so the flag byte sits between the two strings.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TimeSlotData implements Parcelable {

    private String slot;
    private String slot_id;
    private boolean isSelect;
    /**
     * Starts empty; a parcelled copy holds null here if null was written.
     */
    private List<DaysModelTeacher> days = new ArrayList<>();

    public TimeSlotData() {
    }

    protected TimeSlotData(Parcel in) {
        slot = in.readString();
        // Any nonzero byte is read as true, matching the 1 that writeToParcel writes for true.
        isSelect = in.readByte() != 0;
        slot_id = in.readString();
        days = in.createTypedArrayList(DaysModelTeacher.CREATOR);
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSlot_id() {
        return slot_id;
    }

    public void setSlot_id(String slot_id) {
        this.slot_id = slot_id;
    }

    public List<DaysModelTeacher> getDays() {
        return days;
    }

    public void setDays(List<DaysModelTeacher> days) {
        this.days = days;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(slot);
        // The flag travels as one byte, 1 for true and 0 for false, placed between slot and
        // slot_id.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(slot_id);
        dest.writeTypedList(days);
    }


    public static final Creator<TimeSlotData> CREATOR = new Creator<TimeSlotData>() {
        @Override
        public TimeSlotData createFromParcel(Parcel in) {
            return new TimeSlotData(in);
        }

        @Override
        public TimeSlotData[] newArray(int size) {
            return new TimeSlotData[size];
        }
    };
}
