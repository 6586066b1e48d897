/*
 * Holds one teacher's name, subject name, image and id as strings, readable only through getters,
 * and packs them into an Android Parcel so the object can be passed between components.
 * writeToParcel and the Parcel constructor must handle the four fields in the same order, because
 * a Parcel stores values by position and not by name.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImsTeacherData implements Parcelable {
    private String name;
    private String subject_name;
    private String image;
    private String teacher_id;

    public ImsTeacherData() {
    }

    public String getName() {
        return name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getImage() {
        return image;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping two reads would not
     * fail; it would quietly put, for example, the subject text into name. A null written for a
     * field comes back as null.
     */
    protected ImsTeacherData(Parcel in) {
        name = in.readString();
        subject_name = in.readString();
        image = in.readString();
        teacher_id = in.readString();
    }

    public static final Creator<ImsTeacherData> CREATOR = new Creator<ImsTeacherData>() {
        @Override
        public ImsTeacherData createFromParcel(Parcel in) {
            return new ImsTeacherData(in);
        }

        @Override
        public ImsTeacherData[] newArray(int size) {
            return new ImsTeacherData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(subject_name);
        dest.writeString(image);
        dest.writeString(teacher_id);
    }
}
