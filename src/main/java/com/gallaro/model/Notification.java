/*
 * Holds one notification's text, heading and created value as strings, moved between Android
 * components as a Parcelable. The notification response returns lists of it.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Notification implements Parcelable {
    private String notification;
    private String heading;
    private String created;

    public Notification() {
    }

    public String getNotification() {
        return notification;
    }

    public String getHeading() {
        return heading;
    }

    public String getCreated() {
        return created;
    }

    /**
     * Restores text, heading and created in the order writeToParcel writes them. created stays a
     * string, so no date parsing happens on the way.
     */
    protected Notification(Parcel in) {
        notification = in.readString();
        heading = in.readString();
        created = in.readString();
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(notification);
        dest.writeString(heading);
        dest.writeString(created);
    }
}
