/*
 * Carries a status string, a message string and a list of LiveClassScheduleData entries through a
 * Parcel. writeToParcel writes status, msg and then schedules, and the Parcel constructor reads
 * them in that same order; the list is rebuilt through LiveClassScheduleData.CREATOR.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LiveClassSchduleMainResponse implements Parcelable {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * Package-private and starts empty, so a new instance returns an empty list rather than null
     * until setSchedules or unparceling replaces it.
     */
    List<LiveClassScheduleData> schedules = new ArrayList<>();

    public List<LiveClassScheduleData> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<LiveClassScheduleData> schedules) {
        this.schedules = schedules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.msg);
        // writeTypedList writes a count and each element without its class name, which is why the
        // reader must name LiveClassScheduleData.CREATOR explicitly.
        dest.writeTypedList(this.schedules);
    }

    public LiveClassSchduleMainResponse() {
    }

    protected LiveClassSchduleMainResponse(Parcel in) {
        this.status = in.readString();
        this.msg = in.readString();
        // createTypedArrayList builds a new list that replaces the initial empty one; if schedules
        // was null when written, this yields null.
        this.schedules = in.createTypedArrayList(LiveClassScheduleData.CREATOR);
    }

    public static final Parcelable.Creator<LiveClassSchduleMainResponse> CREATOR = new Parcelable.Creator<LiveClassSchduleMainResponse>() {
        @Override
        public LiveClassSchduleMainResponse createFromParcel(Parcel source) {
            return new LiveClassSchduleMainResponse(source);
        }

        @Override
        public LiveClassSchduleMainResponse[] newArray(int size) {
            return new LiveClassSchduleMainResponse[size];
        }
    };
}
