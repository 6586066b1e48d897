/*
 * Holds one notification-like record of ten string fields and carries it across Android components
 * as a Parcelable. The fields are receiver, sender, title, description, link, added and read
 * dates, type and read flag. Every field, including the dates and is_read, is raw text, and
 * nothing here parses it. writeToParcel and the Parcel constructor write and read the ten strings
 * in one shared order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationCounterDatamodel implements Parcelable
{
    private String id;
    private String notif_to;
    private String notif_from;
    private String title;
    private String description;
    private String link;
    private String added_date;
    private String read_date;
    private String type;
    /**
     * No conversion is done. Whatever string is set is stored and returned as is, and callers
     * decide what it means.
     */
    private String is_read;


    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotif_to() {
        return notif_to;
    }

    public void setNotif_to(String notif_to) {
        this.notif_to = notif_to;
    }

    public String getNotif_from() {
        return notif_from;
    }

    public void setNotif_from(String notif_from) {
        this.notif_from = notif_from;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAdded_date() {
        return added_date;
    }

    public void setAdded_date(String added_date) {
        this.added_date = added_date;
    }

    public String getRead_date() {
        return read_date;
    }

    public void setRead_date(String read_date) {
        this.read_date = read_date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves all ten fields null until the setters fill them.
     */
    public NotificationCounterDatamodel(){}

    /**
     * The order runs from id through is_read and must match the Parcel constructor exactly. If
     * title and description were swapped in only one method, each would come back in the other's
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.notif_to);
        dest.writeString(this.notif_from);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.link);
        dest.writeString(this.added_date);
        dest.writeString(this.read_date);
        dest.writeString(this.type);
        dest.writeString(this.is_read);
    }

    /**
     * writeString and readString keep null, so any field that was null before parceling is null
     * again here.
     */
    protected NotificationCounterDatamodel(Parcel in) {
        this.id = in.readString();
        this.notif_to = in.readString();
        this.notif_from = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.link = in.readString();
        this.added_date = in.readString();
        this.read_date = in.readString();
        this.type = in.readString();
        this.is_read = in.readString();
    }

    /**
     * Android uses createFromParcel to rebuild a record, and newArray to allocate a typed array of
     * records.
     */
    public static final Creator<NotificationCounterDatamodel> CREATOR = new Creator<NotificationCounterDatamodel>() {
        @Override
        public NotificationCounterDatamodel createFromParcel(Parcel source) {
            return new NotificationCounterDatamodel(source);
        }

        @Override
        public NotificationCounterDatamodel[] newArray(int size) {
            return new NotificationCounterDatamodel[size];
        }
    };
}
