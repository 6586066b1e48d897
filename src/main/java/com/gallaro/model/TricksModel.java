/*
 * Read-only entry of subject name, heading name and tricks text that crosses component boundaries
 * as a Parcelable of three strings.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TricksModel implements Parcelable {
    private String subject_name;
    private String heading_name;
    private String tricks;

    public TricksModel() {
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getHeading_name() {
        return heading_name;
    }

    public String getTricks() {
        return tricks;
    }

    /**
     * Reads subject name, heading name, then tricks, in the order writeToParcel writes them. A
     * reordered write would, for instance, put the tricks text under the subject name.
     */
    protected TricksModel(Parcel in) {
        subject_name = in.readString();
        heading_name = in.readString();
        tricks = in.readString();
    }

    /**
     * The framework calls createFromParcel for each item and newArray to size arrays of these.
     */
    public static final Creator<TricksModel> CREATOR = new Creator<TricksModel>() {
        @Override
        public TricksModel createFromParcel(Parcel in) {
            return new TricksModel(in);
        }

        @Override
        public TricksModel[] newArray(int size) {
            return new TricksModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subject_name);
        dest.writeString(heading_name);
        dest.writeString(tricks);
    }
}
