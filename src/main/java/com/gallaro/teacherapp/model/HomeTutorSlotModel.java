/*
 * Carries a list of HomeTutorMakeSession entries between Android components as a Parcelable, with
 * writeToParcel and the Parcel constructor kept in step and CREATOR used by Parcel to rebuild it.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeTutorSlotModel implements Parcelable {
    /**
     * Starts as an empty list, so getSlot returns a non-null list until setSlot replaces it.
     */
    private List<HomeTutorMakeSession> slot = new ArrayList<>();

    public List<HomeTutorMakeSession> getSlot() {
        return slot;
    }

    public void setSlot(List<HomeTutorMakeSession> slot) {
        this.slot = slot;
    }

    public HomeTutorSlotModel(){}
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.slot);
    }

    protected HomeTutorSlotModel(Parcel in) {
        // Each element is rebuilt through HomeTutorMakeSession.CREATOR.
        this.slot = in.createTypedArrayList(HomeTutorMakeSession.CREATOR);
    }

    public static final Creator<HomeTutorSlotModel> CREATOR = new Creator<HomeTutorSlotModel>() {
        @Override
        public HomeTutorSlotModel createFromParcel(Parcel source) {
            return new HomeTutorSlotModel(source);
        }

        @Override
        public HomeTutorSlotModel[] newArray(int size) {
            return new HomeTutorSlotModel[size];
        }
    };
}
