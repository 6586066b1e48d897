/*
 * Represents one amenity with a select flag that callers can toggle, and passes both through a
 * Parcel.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FacilitiesModelTeacher implements Parcelable {
    private boolean select;
    /**
     * Read-only; only the Parcel constructor assigns it in this class.
     */
    private String amenity;

    public FacilitiesModelTeacher() {
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getAmenity() {
        return amenity;
    }

    /**
     * Unlike the other Parcelable models here, this one reads its flag first. writeToParcel writes
     * the byte before the amenity string, and this constructor must match it. So 1 becomes true
     * and 0 becomes false before amenity is read.
     */
    protected FacilitiesModelTeacher(Parcel in) {
        select = in.readByte() != 0;
        amenity = in.readString();
    }

    public static final Creator<FacilitiesModelTeacher> CREATOR = new Creator<FacilitiesModelTeacher>() {
        @Override
        public FacilitiesModelTeacher createFromParcel(Parcel in) {
            return new FacilitiesModelTeacher(in);
        }

        @Override
        public FacilitiesModelTeacher[] newArray(int size) {
            return new FacilitiesModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(select ? (byte) 1 : (byte) 0);
        dest.writeString(amenity);
    }
}
