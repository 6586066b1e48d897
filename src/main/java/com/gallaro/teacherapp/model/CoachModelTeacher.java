/*
 * Describes a coach with a name, id, experience, activity name and picture, plus a checked flag,
 * and passes all six through a Parcel. The checked flag is the only field that can be set.
 * experience is a string, so no numeric range is enforced here.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CoachModelTeacher implements Parcelable {
    private String name;
    private String id;
    private String experience;
    private String activity_name;
    /**
     * False for a new instance until setChecked changes it.
     */
    private boolean checked;
    private String profile_img;

    public CoachModelTeacher() {
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getExperience() {
        return experience;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getProfile_img() {
        return profile_img;
    }

    protected CoachModelTeacher(Parcel in) {
        name = in.readString();
        id = in.readString();
        experience = in.readString();
        activity_name = in.readString();
        // The flag is stored as one byte between activity_name and profile_img. writeToParcel
        // writes it at that same position, and any nonzero byte restores true.
        checked = in.readByte() != 0;
        profile_img = in.readString();
    }

    /**
     * Android needs this factory, found by the name CREATOR, to recreate coaches from a Parcel,
     * including arrays through newArray.
     */
    public static final Creator<CoachModelTeacher> CREATOR = new Creator<CoachModelTeacher>() {
        @Override
        public CoachModelTeacher createFromParcel(Parcel in) {
            return new CoachModelTeacher(in);
        }

        @Override
        public CoachModelTeacher[] newArray(int size) {
            return new CoachModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(experience);
        dest.writeString(activity_name);
        dest.writeByte(checked ? (byte) 1 : (byte) 0);
        dest.writeString(profile_img);
    }
}
