/*
 * Holds one assignment record as eight text fields and lets Android pass it between components
 * through a Parcel. The fields are read through getters only, and inside this class only the
 * Parcel constructor assigns them. That constructor must read the fields in exactly the sequence
 * that writeToParcel writes them.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AssignmentDataTeacher implements Parcelable {
    private String name;
    private String description;
    private String image;
    private String type;
    private String id;
    private String classname;
    private String subject;
    private String date;

    public AssignmentDataTeacher() {
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getClassname() {
        return classname;
    }

    public String getSubject() {
        return subject;
    }

    public String getDate() {
        return date;
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. Reading name, description,
     * image, type, id, classname, subject and date in any other sequence would put each value into
     * the wrong field. A null written for any field reads back as null.
     */
    protected AssignmentDataTeacher(Parcel in) {
        name = in.readString();
        description = in.readString();
        image = in.readString();
        type = in.readString();
        id = in.readString();
        classname = in.readString();
        subject = in.readString();
        date = in.readString();
    }

    /**
     * Android finds this factory by its public static name CREATOR. newArray lets the framework
     * allocate typed arrays when it rebuilds lists of assignments.
     */
    public static final Creator<AssignmentDataTeacher> CREATOR = new Creator<AssignmentDataTeacher>() {
        @Override
        public AssignmentDataTeacher createFromParcel(Parcel in) {
            return new AssignmentDataTeacher(in);
        }

        @Override
        public AssignmentDataTeacher[] newArray(int size) {
            return new AssignmentDataTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(type);
        dest.writeString(id);
        dest.writeString(classname);
        dest.writeString(subject);
        dest.writeString(date);
    }
}
