/*
 * Represents a selectable subject with its name, id and a selected flag, with setters for each, so
 * lists of subjects can be marked and passed between components as Parcelables.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeTutorSubjectsModel implements Parcelable {
    private String subject;
    private boolean selected;
    private String id;

    public HomeTutorSubjectsModel() {
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this object's flag; nothing here notifies views, unlike ChapterModel's name
     * setter.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Field order is subject, selected flag, id; the flag sits in the middle as one byte, so
     * moving it on only one side would misread id.
     */
    protected HomeTutorSubjectsModel(Parcel in) {
        subject = in.readString();
        selected = in.readByte() != 0;
        id = in.readString();
    }

    public static final Creator<HomeTutorSubjectsModel> CREATOR = new Creator<HomeTutorSubjectsModel>() {
        @Override
        public HomeTutorSubjectsModel createFromParcel(Parcel in) {
            return new HomeTutorSubjectsModel(in);
        }

        @Override
        public HomeTutorSubjectsModel[] newArray(int size) {
            return new HomeTutorSubjectsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subject);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(id);
    }
}
