/*
 * Wraps two lists of StudyMaterialData, catgeroies and top_rated, as a Parcelable. The lists start
 * empty and, with no setters, are replaced only when the object is rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor both use the order catgeroies then top_rated.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StudyMaterialModel implements Parcelable {

    private List<StudyMaterialData> catgeroies=new ArrayList<StudyMaterialData>();
    private List<StudyMaterialData> top_rated=new ArrayList<StudyMaterialData>();

    public StudyMaterialModel() {
    }

    /**
     * Reads catgeroies first and top_rated second, matching writeToParcel; swapping either side
     * would swap the two lists on read.
     */
    protected StudyMaterialModel(Parcel in) {
        catgeroies = in.createTypedArrayList(StudyMaterialData.CREATOR);
        top_rated = in.createTypedArrayList(StudyMaterialData.CREATOR);
    }

    public static final Creator<StudyMaterialModel> CREATOR = new Creator<StudyMaterialModel>() {
        @Override
        public StudyMaterialModel createFromParcel(Parcel in) {
            return new StudyMaterialModel(in);
        }

        @Override
        public StudyMaterialModel[] newArray(int size) {
            return new StudyMaterialModel[size];
        }
    };

    public List<StudyMaterialData> getCatgeroies() {
        return catgeroies;
    }

    public List<StudyMaterialData> getTop_rated() {
        return top_rated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Both lists hold the same element type, so a wrong order here would not fail; it would
        // silently swap the two lists.
        parcel.writeTypedList(catgeroies);
        parcel.writeTypedList(top_rated);
    }
}
