/*
 * Assignment record that can pass through a Parcel. writeToParcel writes the eight fields in a
 * fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Only the completion value has a setter; every other field is read-only and
 * stays null in a no-argument instance.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AssignmentModel implements Parcelable {
    private String name;
    private String description;
    private String date;
    /**
     * Boxed so a missing value can stay null through a parcel round trip.
     */
    private Integer ascomplete;
    private String teacher_id;
    private String id;
    private String batch_id;
    private String image;

    public AssignmentModel() {
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public Integer getAscomplete() {
        return ascomplete;
    }

    public void setAscomplete(Integer ascomplete) {
        this.ascomplete = ascomplete;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getId() {
        return id;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public String getImage() {
        return image;
    }

    protected AssignmentModel(Parcel in) {
        // Reads must follow writeToParcel's order exactly; because most fields are strings,
        // swapping two reads would silently put, say, the date into description.
        name = in.readString();
        description = in.readString();
        date = in.readString();
        // readValue returns the boxed Integer or null, matching writeValue below.
        ascomplete = (Integer) in.readValue(Integer.class.getClassLoader());
        teacher_id = in.readString();
        id = in.readString();
        batch_id = in.readString();
        image = in.readString();
    }

    public static final Creator<AssignmentModel> CREATOR = new Creator<AssignmentModel>() {
        @Override
        public AssignmentModel createFromParcel(Parcel in) {
            return new AssignmentModel(in);
        }

        @Override
        public AssignmentModel[] newArray(int size) {
            // Lets Parcelable arrays of this type be restored.
            return new AssignmentModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(date);
        // writeValue records the type with the value, so a null completion value survives where
        // writeInt could not write it.
        dest.writeValue(ascomplete);
        dest.writeString(teacher_id);
        dest.writeString(id);
        dest.writeString(batch_id);
        dest.writeString(image);
    }
}
