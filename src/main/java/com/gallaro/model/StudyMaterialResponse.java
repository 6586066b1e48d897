/*
 * Carries a status string and one StudyMaterialModel as a Parcelable. With no setters, both fields
 * are assigned within this class only by the Parcel constructor. The status is parcelled first,
 * then the nested model.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyMaterialResponse implements Parcelable {

    private String status;
    private StudyMaterialModel data;

    public String getStatus() {
        return status;
    }

    public StudyMaterialModel getData() {
        return data;
    }

    public static final Creator<StudyMaterialResponse> CREATOR = new Creator<StudyMaterialResponse>() {
        @Override
        public StudyMaterialResponse createFromParcel(Parcel in) {
            return new StudyMaterialResponse(in);
        }

        @Override
        public StudyMaterialResponse[] newArray(int size) {
            return new StudyMaterialResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        // writeParcelable records the model's class name before its contents, so readParcelable in
        // the constructor knows which CREATOR to use; a null data field is written and read back
        // as null.
        parcel.writeParcelable(data, i);
    }

    public StudyMaterialResponse() {
    }

    protected StudyMaterialResponse(Parcel in) {
        status = in.readString();
        // The class loader given here is used to find StudyMaterialModel from the class name that
        // writeParcelable stored.
        data = in.readParcelable(StudyMaterialModel.class.getClassLoader());
    }
}
