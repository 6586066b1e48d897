/*
 * Holds one heading record as five string fields with public accessors. It lets Android pass the
 * record between components as a Parcel by writing and reading those fields in one fixed order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TricksHeadingData implements Parcelable {
    private String id;
    private String heading_name;
    private String subject_id;
    private String status;

    public String getTricks() {
        return tricks;
    }

    public void setTricks(String tricks) {
        this.tricks = tricks;
    }

    /**
     * Declared after its accessors, yet it is still written and read last in the parcel, after
     * status.
     */
    private String tricks;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeading_name() {
        return heading_name;
    }

    public void setHeading_name(String heading_name) {
        this.heading_name = heading_name;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TricksHeadingData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, heading_name, subject_id, status and then tricks. The Parcel constructor must
        // read them in exactly this order, because a Parcel holds no field names and a swap would
        // silently put values in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.heading_name);
        dest.writeString(this.subject_id);
        dest.writeString(this.status);
        dest.writeString(this.tricks);
    }

    /**
     * Rebuilds an instance from a Parcel; a null string written by writeToParcel comes back as
     * null.
     */
    protected TricksHeadingData(Parcel in) {
        this.id = in.readString();
        this.heading_name = in.readString();
        this.subject_id = in.readString();
        this.status = in.readString();
        this.tricks = in.readString();
    }

    public static final Parcelable.Creator<TricksHeadingData> CREATOR = new Parcelable.Creator<TricksHeadingData>() {
        @Override
        public TricksHeadingData createFromParcel(Parcel source) {
            return new TricksHeadingData(source);
        }

        @Override
        public TricksHeadingData[] newArray(int size) {
            return new TricksHeadingData[size];
        }
    };
}
