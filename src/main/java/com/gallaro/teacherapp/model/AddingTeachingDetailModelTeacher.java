/*
 * Carries a teacher's teaching details (ids, teaching start, total experience, language and a
 * description) as six strings that can be passed between Android components in a Parcel.
 * writeToParcel and the Parcel constructor handle the fields in the same fixed order: id,
 * teacher_id, teaching_since, total_exp, language, description. A field added to one must be added
 * at the same position in the other, or every later field is read into the wrong member.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddingTeachingDetailModelTeacher implements Parcelable {
    /**
     * The teaching start and experience values are plain strings, so any date or number format
     * comes from whoever sets them.
     */
    private String id, teacher_id, teaching_since, total_exp, language,description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public AddingTeachingDetailModelTeacher() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(teacher_id);
        dest.writeString(teaching_since);
        dest.writeString(total_exp);
        dest.writeString(language);
        dest.writeString(description);

    }

    /**
     * The read order mirrors writeToParcel above, and a string written as null is read back as
     * null.
     */
    protected AddingTeachingDetailModelTeacher(Parcel in) {
        id = in.readString();
        teacher_id = in.readString();
        teaching_since = in.readString();
        total_exp = in.readString();
        language = in.readString();
        description = in.readString();
    }

    public static final Creator<AddingTeachingDetailModelTeacher> CREATOR = new Creator<AddingTeachingDetailModelTeacher>() {
        @Override
        public AddingTeachingDetailModelTeacher createFromParcel(Parcel in) {
            return new AddingTeachingDetailModelTeacher(in);
        }

        @Override
        public AddingTeachingDetailModelTeacher[] newArray(int size) {
            return new AddingTeachingDetailModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
