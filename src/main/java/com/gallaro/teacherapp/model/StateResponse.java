/*
 * Holds a status string and a list of StateData records, and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must use the same field
 * order: status first, then the list.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StateResponse implements Parcelable {

    private String status;
    /**
     * Starts as an empty list, but the Parcel constructor replaces it with whatever
     * createTypedArrayList returns. That is null if a null list was written.
     */
    private List<StateData> state_name = new ArrayList<>();

    public StateResponse() {
    }

    protected StateResponse(Parcel in) {
        status = in.readString();
        state_name = in.createTypedArrayList(StateData.CREATOR);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<StateData> getState_name() {
        return state_name;
    }

    public void setState_name(List<StateData> state_name) {
        this.state_name = state_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(state_name);
    }


    public static final Creator<StateResponse> CREATOR = new Creator<StateResponse>() {
        @Override
        public StateResponse createFromParcel(Parcel in) {
            return new StateResponse(in);
        }

        @Override
        public StateResponse[] newArray(int size) {
            return new StateResponse[size];
        }
    };
}
