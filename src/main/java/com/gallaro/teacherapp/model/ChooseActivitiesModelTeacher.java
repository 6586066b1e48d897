/*
 * Represents one selectable activity with a name, a class name and a selected flag. The flag is
 * carried through a Parcel, so a selection survives being passed between components.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChooseActivitiesModelTeacher implements Parcelable {
    private String name;
    private boolean selected;
    private String class_name;

    public ChooseActivitiesModelTeacher() {
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getClass_name() {
        return class_name;
    }

    protected ChooseActivitiesModelTeacher(Parcel in) {
        name = in.readString();
        // Booleans travel as one byte. true is written as 1, and any nonzero byte reads back as
        // true, so 0 maps to false and 1 maps to true.
        selected = in.readByte() != 0;
        class_name = in.readString();
    }

    public static final Creator<ChooseActivitiesModelTeacher> CREATOR = new Creator<ChooseActivitiesModelTeacher>() {
        @Override
        public ChooseActivitiesModelTeacher createFromParcel(Parcel in) {
            return new ChooseActivitiesModelTeacher(in);
        }

        @Override
        public ChooseActivitiesModelTeacher[] newArray(int size) {
            return new ChooseActivitiesModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Written between the two strings to match the read sequence in the Parcel constructor.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(class_name);
    }
}
