/*
 * Carries a status string and two lists of IntrestedTeacherDataModel, interested_List and
 * teacherlist, through a Parcel. writeToParcel writes status, interested_List and then
 * teacherlist, and the Parcel constructor reads them in that same order with the same CREATOR for
 * both lists.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MainModelIntrestedTeacher implements Parcelable {

    private String status;
    /**
     * Both lists start empty, so getters on a new instance return empty lists rather than null
     * until a setter or unparceling replaces them.
     */
    private List<IntrestedTeacherDataModel> interested_List = new ArrayList<>();
    private List<IntrestedTeacherDataModel> teacherlist = new ArrayList<>();

    public List<IntrestedTeacherDataModel> getTeacherlist() {
        return teacherlist;
    }

    public void setTeacherlist(List<IntrestedTeacherDataModel> teacherlist) {
        this.teacherlist = teacherlist;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<IntrestedTeacherDataModel> getInterested_List() {
        return interested_List;
    }

    public void setInterested_List(List<IntrestedTeacherDataModel> interested_List) {
        this.interested_List = interested_List;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        // The two lists share an element type, so nothing in the Parcel tells them apart except
        // their order; swapping these two lines without swapping the reads would exchange their
        // contents.
        dest.writeTypedList(this.interested_List);
        dest.writeTypedList(this.teacherlist);
    }

    public MainModelIntrestedTeacher() {
    }

    protected MainModelIntrestedTeacher(Parcel in) {
        this.status = in.readString();
        // createTypedArrayList returns a new list that replaces the initial empty one; a list
        // written as null comes back null here.
        this.interested_List = in.createTypedArrayList(IntrestedTeacherDataModel.CREATOR);
        this.teacherlist = in.createTypedArrayList(IntrestedTeacherDataModel.CREATOR);
    }

    public static final Parcelable.Creator<MainModelIntrestedTeacher> CREATOR = new Parcelable.Creator<MainModelIntrestedTeacher>() {
        @Override
        public MainModelIntrestedTeacher createFromParcel(Parcel source) {
            return new MainModelIntrestedTeacher(source);
        }

        @Override
        public MainModelIntrestedTeacher[] newArray(int size) {
            return new MainModelIntrestedTeacher[size];
        }
    };
}
