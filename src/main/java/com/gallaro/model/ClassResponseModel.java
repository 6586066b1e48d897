/*
 * Wraps a status string and a list of ClassModel entries so the pair can pass through a Parcel.
 * The list is written with writeTypedList and rebuilt through ClassModel.CREATOR, so each
 * element's own Parcelable code decides its layout.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ClassResponseModel implements Parcelable {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ClassModel> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassModel> class_list) {
        this.class_list = class_list;
    }

    /**
     * Starts as an empty list so getClass_list returns non-null on a fresh instance, though
     * setClass_list can still replace it with null.
     */
    private List<ClassModel> class_list = new ArrayList<>();

    public ClassResponseModel() {
    }

    protected ClassResponseModel(Parcel in) {
        this.status = in.readString();
        // Reads the list after the status to match the write order; the count written ahead of the
        // items tells createTypedArrayList how many to rebuild.
        this.class_list = in.createTypedArrayList(ClassModel.CREATOR);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeTypedList(this.class_list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ClassResponseModel> CREATOR = new Parcelable.Creator<ClassResponseModel>() {
        @Override
        public ClassResponseModel createFromParcel(Parcel source) {
            return new ClassResponseModel(source);
        }

        @Override
        public ClassResponseModel[] newArray(int size) {
            return new ClassResponseModel[size];
        }
    };


}
