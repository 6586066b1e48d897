/*
 * Carries a status string and one StudyMaterialDataInnerModel as a Parcelable. With no setters,
 * both fields are assigned within this class only by the Parcel constructor. The order is status,
 * then the nested model, in both writeToParcel and the constructor.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyMaterialTeacherDataResponse implements Parcelable {

    private String status;
    private StudyMaterialDataInnerModel data;

    public String getStatus() {
        return status;
    }

    public StudyMaterialDataInnerModel getData() {
        return data;
    }

    public static final Creator<StudyMaterialTeacherDataResponse> CREATOR = new Creator<StudyMaterialTeacherDataResponse>() {
        @Override
        public StudyMaterialTeacherDataResponse createFromParcel(Parcel in) {
            return new StudyMaterialTeacherDataResponse(in);
        }

        @Override
        public StudyMaterialTeacherDataResponse[] newArray(int size) {
            return new StudyMaterialTeacherDataResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        // The nested model is written with its class name in front, and the same flags go on to
        // its own writeToParcel; a null data field is written and read back as null.
        parcel.writeParcelable(data, i);
    }

    public StudyMaterialTeacherDataResponse() {
    }

    protected StudyMaterialTeacherDataResponse(Parcel in) {
        status = in.readString();
        // Passes StudyMaterialDataInnerModel's class loader so readParcelable can resolve the
        // class name that writeParcelable stored.
        data = in.readParcelable(StudyMaterialDataInnerModel.class.getClassLoader());
    }
}
