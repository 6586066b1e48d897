/*
 * Mutable teacher record with id, first name, role and added date, all strings with getters and
 * setters, that can be passed as a Parcelable. The setters let a caller build one field by field
 * after the empty constructor. Parcelling then copies exactly those four values in declaration
 * order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherDbData implements Parcelable {
    private String id;
    private String first_name;
    private String user_role;
    private String added_date;

    public TeacherDbData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    /**
     * The date is an unparsed string, so ordering records by it compares text, not time.
     */
    public String getAdded_date() {
        return added_date;
    }

    public void setAdded_date(String added_date) {
        this.added_date = added_date;
    }

    /**
     * Reads id, name, role, date, matching the order of writeToParcel.
     */
    protected TeacherDbData(Parcel in) {
        id = in.readString();
        first_name = in.readString();
        user_role = in.readString();
        added_date = in.readString();
    }

    public static final Creator<TeacherDbData> CREATOR = new Creator<TeacherDbData>() {
        @Override
        public TeacherDbData createFromParcel(Parcel in) {
            return new TeacherDbData(in);
        }

        @Override
        public TeacherDbData[] newArray(int size) {
            return new TeacherDbData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(first_name);
        dest.writeString(user_role);
        dest.writeString(added_date);
    }
}
