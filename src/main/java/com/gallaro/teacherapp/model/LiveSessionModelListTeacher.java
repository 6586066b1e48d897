/*
 * Describes one scheduled live session: meeting id, class and subject names, topic, start and end
 * time, date, amount and id, all exposed read-only as strings. Instances move between Android
 * components as Parcelables, and the nine fields are written and read back in one fixed order.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveSessionModelListTeacher implements Parcelable {
    private String meetingID;
    private String class_name;
    private String subject_name;
    private String topic;
    /**
     * Times and date stay raw strings, so comparing or formatting them needs parsing by the
     * caller.
     */
    private String startTime;
    private String endTime;
    private String liveDate;
    private String amount;
    private String id;

    public LiveSessionModelListTeacher() {
    }

    public String getMeetingID() {
        return meetingID;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getTopic() {
        return topic;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public String getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    /**
     * Reads the nine strings in writeToParcel's order. Because every field is a String, a mismatch
     * would not throw; it would quietly put, for example, the topic into subject_name.
     */
    protected LiveSessionModelListTeacher(Parcel in) {
        meetingID = in.readString();
        class_name = in.readString();
        subject_name = in.readString();
        topic = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        liveDate = in.readString();
        amount = in.readString();
        id = in.readString();
    }

    /**
     * Required by the Parcelable contract; newArray lets typed arrays of sessions be rebuilt.
     */
    public static final Creator<LiveSessionModelListTeacher> CREATOR = new Creator<LiveSessionModelListTeacher>() {
        @Override
        public LiveSessionModelListTeacher createFromParcel(Parcel in) {
            return new LiveSessionModelListTeacher(in);
        }

        @Override
        public LiveSessionModelListTeacher[] newArray(int size) {
            return new LiveSessionModelListTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(meetingID);
        dest.writeString(class_name);
        dest.writeString(subject_name);
        dest.writeString(topic);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(liveDate);
        dest.writeString(amount);
        dest.writeString(id);
    }
}
