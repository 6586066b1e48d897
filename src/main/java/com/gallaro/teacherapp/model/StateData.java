/*
 * Carries one state's id and name through a Parcel: writeToParcel writes the id then the name, and
 * the Parcel constructor reads them back in that order.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StateData implements Parcelable {

    private String state_id;
    private String state_name;

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are strings, so swapping the order on only one side would not throw; the id
        // and name would just trade places.
        dest.writeString(this.state_id);
        dest.writeString(this.state_name);
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public StateData() {
    }

    protected StateData(Parcel in) {
        this.state_id = in.readString();
        this.state_name = in.readString();
    }

    public static final Parcelable.Creator<StateData> CREATOR = new Parcelable.Creator<StateData>() {
        @Override
        public StateData createFromParcel(Parcel source) {
            return new StateData(source);
        }

        @Override
        public StateData[] newArray(int size) {
            return new StateData[size];
        }
    };
}
