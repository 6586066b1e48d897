/*
 * Describes one entry of a message list: text, date, id and an int flag named is_rply_tea. It is
 * exposed read-only and is parcelable.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageListModel implements Parcelable {
    private String message;
    /**
     * A primitive int, so unlike the string fields it is 0 when never set and can never be null.
     */
    private int is_rply_tea;
    private String date;
    private String id;

    public MessageListModel() {
    }

    public String getMessage() {
        return message;
    }

    public int getIs_rply_tea() {
        return is_rply_tea;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    protected MessageListModel(Parcel in) {
        message = in.readString();
        // The int sits second in the Parcel, between message and date. readInt must line up with
        // writeInt there, or every later field shifts.
        is_rply_tea = in.readInt();
        date = in.readString();
        id = in.readString();
    }

    public static final Creator<MessageListModel> CREATOR = new Creator<MessageListModel>() {
        @Override
        public MessageListModel createFromParcel(Parcel in) {
            return new MessageListModel(in);
        }

        @Override
        public MessageListModel[] newArray(int size) {
            return new MessageListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(is_rply_tea);
        dest.writeString(date);
        dest.writeString(id);
    }
}
