/*
 * Holds a day name with a selection flag, as a Parcelable. The flag travels as one byte, 1 for
 * true and 0 for false, and any nonzero byte reads back as true. equals and hashCode look only at
 * day_name, so two instances that differ only in selection compare equal. That lets a list lookup
 * find a day whatever its selection state.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DaysModel implements Parcelable {

    private String day_name;

    public String getDay_name() {
        return day_name;
    }

    public void setDay_name(String day_name) {
        this.day_name = day_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect;

    public DaysModel() {
    }

    protected DaysModel(Parcel in) {
        this.day_name = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day_name);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DaysModel> CREATOR = new Parcelable.Creator<DaysModel>() {
        @Override
        public DaysModel createFromParcel(Parcel source) {
            return new DaysModel(source);
        }

        @Override
        public DaysModel[] newArray(int size) {
            return new DaysModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Accepts DaysModel or any subclass, so a subclass instance can equal a plain one.
        if (!DaysModel.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        final DaysModel other = (DaysModel) obj;
        if ((this.day_name == null) ? (other.day_name != null) : !this.day_name.equals(other.day_name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // For a name whose hashCode is h, the result is 53*3+h = 159+h. A null name gives 159,
        // which agrees with equals treating two null names as equal.
        hash = 53 * hash + (this.day_name != null ? this.day_name.hashCode() : 0);
        return hash;
    }
}
