/*
 * Holds one teacher's id, classes, role, image, subject and name as strings, moved between Android
 * components as a Parcelable. The only mutable field is classes, through setClasses. Parcelling
 * copies the current values, so a setClasses call after writeToParcel does not reach objects
 * already rebuilt from that Parcel. Read and write order run id, classes, user_role, image,
 * subject, name.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewTeacherModel implements Parcelable {
    private String id;
    private String classes;
    private String user_role;
    private String image;
    private String subject;
    private String name;

    public NewTeacherModel() {
    }

    public String getId() {
        return id;
    }

    public String getClasses() {
        return classes;
    }

    /**
     * The only setter here; it replaces the classes string wholesale and accepts null.
     */
    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getUser_role() {
        return user_role;
    }

    public String getImage() {
        return image;
    }

    public String getSubject() {
        return subject;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads back the six strings in the writeToParcel order; a changed order in either method
     * shifts every later value.
     */
    protected NewTeacherModel(Parcel in) {
        id = in.readString();
        classes = in.readString();
        user_role = in.readString();
        image = in.readString();
        subject = in.readString();
        name = in.readString();
    }

    public static final Creator<NewTeacherModel> CREATOR = new Creator<NewTeacherModel>() {
        @Override
        public NewTeacherModel createFromParcel(Parcel in) {
            return new NewTeacherModel(in);
        }

        @Override
        public NewTeacherModel[] newArray(int size) {
            return new NewTeacherModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(classes);
        dest.writeString(user_role);
        dest.writeString(image);
        dest.writeString(subject);
        dest.writeString(name);
    }
}
