/*
 * Carries a teacher's display and institute details: image, logo, first name, institute name and
 * id, and owner id. Callers only read it through getters. It moves between components as a
 * Parcelable, whose read and write order must match field for field.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImsTeacherDetails implements Parcelable {
    private String image;
    private String logo;
    private String first_name;
    private String inst_name;
    private String inst_id;
    private String owner_id;

    public ImsTeacherDetails() {
    }

    public String getImage() {
        return image;
    }

    public String getLogo() {
        return logo;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getInst_name() {
        return inst_name;
    }

    public String getInst_id() {
        return inst_id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    /**
     * Six readString calls in sequence. The Parcel stores no field names, so this order (image,
     * logo, first_name, inst_name, inst_id, owner_id) is the only thing that ties each value to
     * its field.
     */
    protected ImsTeacherDetails(Parcel in) {
        image = in.readString();
        logo = in.readString();
        first_name = in.readString();
        inst_name = in.readString();
        inst_id = in.readString();
        owner_id = in.readString();
    }

    public static final Creator<ImsTeacherDetails> CREATOR = new Creator<ImsTeacherDetails>() {
        @Override
        public ImsTeacherDetails createFromParcel(Parcel in) {
            return new ImsTeacherDetails(in);
        }

        @Override
        public ImsTeacherDetails[] newArray(int size) {
            return new ImsTeacherDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must also be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(logo);
        dest.writeString(first_name);
        dest.writeString(inst_name);
        dest.writeString(inst_id);
        dest.writeString(owner_id);
    }
}
