/*
 * Wraps a status string and a list of PackegeData so a whole plan response can be passed through a
 * Parcel. The list is written with writeTypedList and rebuilt element by element through
 * PackegeData.CREATOR.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PackegeResponseModel implements Parcelable {

    private String  status ;
    /**
     * Starts as an empty list, but setPlans can replace it with null, and a null list comes back
     * as null after parcelling rather than empty.
     */
    private List<PackegeData> plans = new ArrayList<>();

    public PackegeResponseModel() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PackegeData> getPlans() {
        return plans;
    }

    public void setPlans(List<PackegeData> plans) {
        this.plans = plans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeTypedList(this.plans);
    }

    protected PackegeResponseModel(Parcel in) {
        this.status = in.readString();
        // Read after status to match the write order in writeToParcel.
        this.plans = in.createTypedArrayList(PackegeData.CREATOR);
    }

    public static final Creator<PackegeResponseModel> CREATOR = new Creator<PackegeResponseModel>() {
        @Override
        public PackegeResponseModel createFromParcel(Parcel source) {
            return new PackegeResponseModel(source);
        }

        @Override
        public PackegeResponseModel[] newArray(int size) {
            return new PackegeResponseModel[size];
        }
    };
}
