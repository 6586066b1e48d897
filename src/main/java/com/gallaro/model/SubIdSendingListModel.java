/*
 * Collects a student's id, position and search filters together with a list of SubjectId, and
 * makes the lot Parcelable. Callers fill it through the setters before use. writeToParcel and the
 * Parcel constructor share one order: nine strings, from student_id to user_role, then the subject
 * id list. A field added to either method must be added at the same position in the other.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubIdSendingListModel implements Parcelable {
    private String student_id;
    /**
     * Position is kept as strings; nothing in this class parses or range-checks them.
     */
    private String student_lat;
    private String student_long;
    private String search_type;
    private String class_id;
    private String gender;
    private String language;
    private String distance;
    private String user_role;

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }



    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Starts empty, so getSubject_id_list is non-null until setSubject_id_list or the Parcel
     * constructor replaces it.
     */
    private List<SubjectId> subject_id_list=new ArrayList<>();

    /**
     * Leaves every string null and the subject list empty.
     */
    public SubIdSendingListModel() {
    }

    /**
     * Reads the nine strings in the order writeToParcel writes them, then the list. For example,
     * user_role is the ninth string in both methods, so reordering either side would place the
     * role value into another field.
     */
    protected SubIdSendingListModel(Parcel in) {
        student_id = in.readString();
        student_lat = in.readString();
        student_long = in.readString();
        search_type = in.readString();
        class_id= in.readString();
        gender= in.readString();
        language= in.readString();
        distance= in.readString();
        user_role= in.readString();
        // A subject list written as null is read back as null by createTypedArrayList.
        subject_id_list = in.createTypedArrayList(SubjectId.CREATOR);
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public static final Creator<SubIdSendingListModel> CREATOR = new Creator<SubIdSendingListModel>() {
        @Override
        public SubIdSendingListModel createFromParcel(Parcel in) {
            return new SubIdSendingListModel(in);
        }

        @Override
        public SubIdSendingListModel[] newArray(int size) {
            return new SubIdSendingListModel[size];
        }
    };

    public List<SubjectId> getSubject_id_list() {
        return subject_id_list;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list also change this object; null is accepted.
     */
    public void setSubject_id_list(List<SubjectId> subject_id_list) {
        this.subject_id_list = subject_id_list;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getStudent_lat() {
        return student_lat;
    }

    public void setStudent_lat(String student_lat) {
        this.student_lat = student_lat;
    }

    public String getStudent_long() {
        return student_long;
    }

    public void setStudent_long(String student_long) {
        this.student_long = student_long;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(student_id);
        parcel.writeString(student_lat);
        parcel.writeString(student_long);
        parcel.writeString(search_type);
        parcel.writeString(class_id);
        parcel.writeString(gender);
        parcel.writeString(language);
        parcel.writeString(distance);
        parcel.writeString(user_role);
        // The list goes last, after all nine strings, which is where the constructor expects it.
        parcel.writeTypedList(subject_id_list);
    }
}
