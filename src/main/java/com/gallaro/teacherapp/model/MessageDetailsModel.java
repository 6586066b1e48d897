/*
 * Holds one message with its reply and the date of each, read-only through getters and parcelable.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageDetailsModel implements Parcelable {
    private String msg;
    private String reply;
    /**
     * Dates are plain strings; nothing here parses or orders them.
     */
    private String msg_date;
    private String reply_date;

    public MessageDetailsModel() {
    }

    public String getMsg() {
        return msg;
    }

    public String getReply() {
        return reply;
    }

    public String getMsg_date() {
        return msg_date;
    }

    public String getReply_date() {
        return reply_date;
    }

    /**
     * Reads msg, reply, msg_date and reply_date in writeToParcel's order. A reply written as null
     * reads back as null.
     */
    protected MessageDetailsModel(Parcel in) {
        msg = in.readString();
        reply = in.readString();
        msg_date = in.readString();
        reply_date = in.readString();
    }

    /**
     * Rebuilds single instances or typed arrays from a Parcel, as the Parcelable contract
     * requires.
     */
    public static final Creator<MessageDetailsModel> CREATOR = new Creator<MessageDetailsModel>() {
        @Override
        public MessageDetailsModel createFromParcel(Parcel in) {
            return new MessageDetailsModel(in);
        }

        @Override
        public MessageDetailsModel[] newArray(int size) {
            return new MessageDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeString(reply);
        dest.writeString(msg_date);
        dest.writeString(reply_date);
    }
}
