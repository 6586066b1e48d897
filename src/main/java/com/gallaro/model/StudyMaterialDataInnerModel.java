/*
 * Pairs a list of StudyMaterialTopRatedTeacher entries with a list of StudyMaterialData entries
 * and makes the pair Parcelable. Both lists start empty and, with no setters, change only through
 * the Parcel constructor. They are parcelled in the fixed order toprated then category.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StudyMaterialDataInnerModel implements Parcelable {

    private List<StudyMaterialTopRatedTeacher> toprated=new ArrayList<StudyMaterialTopRatedTeacher>();
    private List<StudyMaterialData> category=new ArrayList<StudyMaterialData >();

    public StudyMaterialDataInnerModel() {
    }

    /**
     * Reads toprated before category, the same order writeToParcel writes them; a list written as
     * null comes back null.
     */
    protected StudyMaterialDataInnerModel(Parcel in) {
        toprated = in.createTypedArrayList(StudyMaterialTopRatedTeacher.CREATOR);
        category = in.createTypedArrayList(StudyMaterialData.CREATOR);
    }

    public List<StudyMaterialTopRatedTeacher> getToprated() {
        return toprated;
    }

    public List<StudyMaterialData> getCategory() {
        return category;
    }

    public static final Creator<StudyMaterialDataInnerModel> CREATOR = new Creator<StudyMaterialDataInnerModel>() {
        @Override
        public StudyMaterialDataInnerModel createFromParcel(Parcel in) {
            return new StudyMaterialDataInnerModel(in);
        }

        @Override
        public StudyMaterialDataInnerModel[] newArray(int size) {
            return new StudyMaterialDataInnerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each element is written through its own writeToParcel, so the element classes' field
        // order also decides whether this object reads back correctly.
        parcel.writeTypedList(toprated);
        parcel.writeTypedList(category);
    }
}
