/*
 * Describes one star-achiever entry: first name, achiever text, profile picture, type, class id
 * and id. Every field has both a getter and a setter, so instances can be built or edited in code
 * and then parceled between components.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ManualStarAchieverDataTeacher implements Parcelable {
    private String first_name;
    private String achiever;
    private String profile_pic;
    private String type;
    private String class_id;
    private String id;

    public ManualStarAchieverDataTeacher() {
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getAchiever() {
        return achiever;
    }

    public void setAchiever(String achiever) {
        this.achiever = achiever;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the six strings in the order writeToParcel writes them. Because all of them are
     * strings, a misordered pair would not fail; it would swap values such as type and class_id.
     */
    protected ManualStarAchieverDataTeacher(Parcel in) {
        first_name = in.readString();
        achiever = in.readString();
        profile_pic = in.readString();
        type = in.readString();
        class_id = in.readString();
        id = in.readString();
    }

    /**
     * Rebuilds single instances and typed arrays from a Parcel, as the Parcelable contract
     * requires.
     */
    public static final Creator<ManualStarAchieverDataTeacher> CREATOR = new Creator<ManualStarAchieverDataTeacher>() {
        @Override
        public ManualStarAchieverDataTeacher createFromParcel(Parcel in) {
            return new ManualStarAchieverDataTeacher(in);
        }

        @Override
        public ManualStarAchieverDataTeacher[] newArray(int size) {
            return new ManualStarAchieverDataTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel receives whatever values the setters hold at the moment this runs. Edits made
     * afterwards do not reach a Parcel that has already been written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first_name);
        dest.writeString(achiever);
        dest.writeString(profile_pic);
        dest.writeString(type);
        dest.writeString(class_id);
        dest.writeString(id);
    }
}
