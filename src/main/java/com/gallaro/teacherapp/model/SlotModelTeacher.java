/*
 * Describes one time slot: a slot label, a selection flag, a slot id and the days it covers,
 * parceled in that order. The no-argument constructor starts days empty; the label and id start
 * null and the flag false.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SlotModelTeacher implements Parcelable {

    private String slot;
    private boolean isSelect;
    private String slot_id;
    private List<DaysModelTeacher> days;

    public SlotModelTeacher(){
        days = new ArrayList<>();
    }

    /**
     * Returns slot_id; the accessor pair is named getId and setId, and no separate id field
     * exists.
     */
    public String getId() {
        return slot_id;
    }

    public void setId(String slot_id) {
        this.slot_id = slot_id;
    }

    public List<DaysModelTeacher> getDays() {
        return days;
    }

    public void setDays(List<DaysModelTeacher> days) {
        this.days = days;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.slot);
        // The flag travels as one byte: true is written as 1 and false as 0.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.slot_id);
        dest.writeTypedList(this.days);
    }

    protected SlotModelTeacher(Parcel in) {
        this.slot = in.readString();
        // Compares against zero, so any nonzero byte, not just 1, unparcels as true.
        this.isSelect = in.readByte() != 0;
        this.slot_id = in.readString();
        // Days are rebuilt by DaysModelTeacher.CREATOR to match writeTypedList; a null days list
        // comes back null.
        this.days = in.createTypedArrayList(DaysModelTeacher.CREATOR);
    }

    public static final Creator<SlotModelTeacher> CREATOR = new Creator<SlotModelTeacher>() {
        @Override
        public SlotModelTeacher createFromParcel(Parcel source) {
            return new SlotModelTeacher(source);
        }

        @Override
        public SlotModelTeacher[] newArray(int size) {
            return new SlotModelTeacher[size];
        }
    };
}
