/*
 * Holds one date-sheet entry (heading, subheading, date and description) and makes it parcelable
 * so it can be handed between Android components.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Datesheet implements Parcelable {
    private String heading;
    private String subheading;
    private String date;
    private String description;

    /**
     * All four fields start null; within this class only the Parcel constructor assigns them.
     */
    public Datesheet() {
    }

    public String getHeading() {
        return heading;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Reads date before description, the order writeToParcel uses, which differs from
     * DateSheetdata's field order; parcel values are positional, so this order must not drift.
     */
    protected Datesheet(Parcel in) {
        heading = in.readString();
        subheading = in.readString();
        date = in.readString();
        description = in.readString();
    }

    public static final Creator<Datesheet> CREATOR = new Creator<Datesheet>() {
        @Override
        public Datesheet createFromParcel(Parcel in) {
            return new Datesheet(in);
        }

        @Override
        public Datesheet[] newArray(int size) {
            return new Datesheet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeString(subheading);
        dest.writeString(date);
        dest.writeString(description);
    }
}
