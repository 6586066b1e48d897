/*
 * Pairs an academy id with a list of facility entries for passing through a Parcel; writeToParcel
 * and the Parcel constructor handle the id and then the typed list in the same order, and the
 * no-argument constructor starts the list empty.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SendFeatureModelTeacher implements Parcelable {

    private String academy_id;
    private List<FacilitiesModelTeacher> feature;

    public SendFeatureModelTeacher(){
        feature = new ArrayList<>();
    }

    public String getAcademy_id() {
        return academy_id;
    }

    public void setAcademy_id(String academy_id) {
        this.academy_id = academy_id;
    }

    public List<FacilitiesModelTeacher> getFeature() {
        return feature;
    }

    /**
     * Stores the caller's list reference; a null here is parceled as a -1 marker and comes back as
     * a null list.
     */
    public void setFeature(List<FacilitiesModelTeacher> feature) {
        this.feature = feature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.academy_id);
        dest.writeTypedList(this.feature);
    }

    protected SendFeatureModelTeacher(Parcel in) {
        this.academy_id = in.readString();
        // FacilitiesModelTeacher.CREATOR rebuilds each element written by writeTypedList.
        this.feature = in.createTypedArrayList(FacilitiesModelTeacher.CREATOR);
    }

    public static final Creator<SendFeatureModelTeacher> CREATOR = new Creator<SendFeatureModelTeacher>() {
        @Override
        public SendFeatureModelTeacher createFromParcel(Parcel source) {
            return new SendFeatureModelTeacher(source);
        }

        @Override
        public SendFeatureModelTeacher[] newArray(int size) {
            return new SendFeatureModelTeacher[size];
        }
    };
}
