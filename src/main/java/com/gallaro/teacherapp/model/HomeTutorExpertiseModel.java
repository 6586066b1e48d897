/*
 * Describes one tutoring expertise entry as class, subject and chapter names plus an id. Callers
 * can only read it, and it is passed between components as a Parcelable.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeTutorExpertiseModel implements Parcelable {
    private String class_name;
    private String subject_name;
    private String chapter_name;
    private String id;

    public HomeTutorExpertiseModel() {
    }

    public String getClass_name() {
        return class_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getId() {
        return id;
    }

    /**
     * Reads the four strings in the order writeToParcel writes them: class, subject, chapter, id.
     * Reordering only one side would put, say, the subject name into class_name.
     */
    protected HomeTutorExpertiseModel(Parcel in) {
        class_name = in.readString();
        subject_name = in.readString();
        chapter_name = in.readString();
        id = in.readString();
    }

    /**
     * Lets a Parcel or Intent extras rebuild single instances and typed arrays.
     */
    public static final Creator<HomeTutorExpertiseModel> CREATOR = new Creator<HomeTutorExpertiseModel>() {
        @Override
        public HomeTutorExpertiseModel createFromParcel(Parcel in) {
            return new HomeTutorExpertiseModel(in);
        }

        @Override
        public HomeTutorExpertiseModel[] newArray(int size) {
            return new HomeTutorExpertiseModel[size];
        }
    };

    /**
     * Zero means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(class_name);
        dest.writeString(subject_name);
        dest.writeString(chapter_name);
        dest.writeString(id);
    }
}
