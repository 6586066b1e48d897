/*
 * Holds six strings (id, teacher_id, teaching_since, total_exp, description and language) and
 * parcels them with no nested objects or lists. writeToParcel writes them in that order and the
 * Parcel constructor reads them back in the same order, so the two methods must be edited
 * together. All values stay as text; nothing here parses teaching_since or total_exp as numbers or
 * dates.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TechnicalDetailsModelTeacher implements Parcelable {

    private String id;
    private String teacher_id;
    private String teaching_since;
    /**
     * Kept exactly as given; nothing here checks it against teaching_since.
     */
    private String total_exp;
    private String description;
    private String language;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeaching_since() {
        return teaching_since;
    }

    public void setTeaching_since(String teaching_since) {
        this.teaching_since = teaching_since;
    }

    public String getTotal_exp() {
        return total_exp;
    }

    public void setTotal_exp(String total_exp) {
        this.total_exp = total_exp;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The no-argument constructor leaves every field null, so the getters return null until the
     * setters are called.
     */
    public TechnicalDetailsModelTeacher() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.teacher_id);
        dest.writeString(this.teaching_since);
        dest.writeString(this.total_exp);
        dest.writeString(this.description);
        dest.writeString(this.language);
    }

    /**
     * Each readString consumes the next string slot. If the order drifted from writeToParcel, for
     * example with description and language swapped, both values would land in the wrong field
     * without any error.
     */
    protected TechnicalDetailsModelTeacher(Parcel in) {
        this.id = in.readString();
        this.teacher_id = in.readString();
        this.teaching_since = in.readString();
        this.total_exp = in.readString();
        this.description = in.readString();
        this.language = in.readString();
    }

    public static final Parcelable.Creator<TechnicalDetailsModelTeacher> CREATOR = new Parcelable.Creator<TechnicalDetailsModelTeacher>() {
        @Override
        public TechnicalDetailsModelTeacher createFromParcel(Parcel source) {
            return new TechnicalDetailsModelTeacher(source);
        }

        @Override
        public TechnicalDetailsModelTeacher[] newArray(int size) {
            return new TechnicalDetailsModelTeacher[size];
        }
    };
}
