/*
 * Holds a numeric status, a message and a list of live class schedule entries, and moves them
 * through an Android Parcel. writeToParcel writes the status with writeValue, then the message,
 * then the typed list. The Parcel constructor, reached via CREATOR, reads them back in that order
 * and rebuilds the elements with LiveClassScheduleData.CREATOR.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class JoinLiveClassResponse implements Parcelable {
    private Integer status;
    private String msg;
    /**
     * Empty by default so getSchedule_list gives a list on a new instance. The Parcel constructor
     * overwrites it, with null when null was written.
     */
    private List<LiveClassScheduleData> schedule_list = new ArrayList<>();

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<LiveClassScheduleData> getSchedule_list() {
        return schedule_list;
    }

    public void setSchedule_list(List<LiveClassScheduleData> schedule_list) {
        this.schedule_list = schedule_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeString(msg);
        dest.writeTypedList(schedule_list);
    }
    public JoinLiveClassResponse() {
    }
    protected JoinLiveClassResponse(Parcel in) {
        // readValue restores the boxed status, including a null.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        msg = in.readString();
        schedule_list = in.createTypedArrayList(LiveClassScheduleData.CREATOR);
    }

    public static final Creator<JoinLiveClassResponse> CREATOR = new Creator<JoinLiveClassResponse>() {
        @Override
        public JoinLiveClassResponse createFromParcel(Parcel in) {
            return new JoinLiveClassResponse(in);
        }

        @Override
        public JoinLiveClassResponse[] newArray(int size) {
            return new JoinLiveClassResponse[size];
        }
    };
}
