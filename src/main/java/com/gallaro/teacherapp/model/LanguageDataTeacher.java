/*
 * Describes a selectable language with an id and a name. isSelect is the only mutable field,
 * changed through setIsSelect, and the selection survives parceling along with the rest of the
 * state.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LanguageDataTeacher implements Parcelable {
    /**
     * A new instance starts with this false.
     */
    private boolean isSelect;
    private String name;
    private String id;

    public LanguageDataTeacher() {
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    protected LanguageDataTeacher(Parcel in) {
        // The boolean travels as one byte, ahead of name and id. writeToParcel writes 1 for true
        // and 0 for false, and any non-zero byte reads back as true.
        isSelect = in.readByte() != 0;
        name = in.readString();
        id = in.readString();
    }

    public static final Creator<LanguageDataTeacher> CREATOR = new Creator<LanguageDataTeacher>() {
        @Override
        public LanguageDataTeacher createFromParcel(Parcel in) {
            return new LanguageDataTeacher(in);
        }

        @Override
        public LanguageDataTeacher[] newArray(int size) {
            return new LanguageDataTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(name);
        dest.writeString(id);
    }
}
