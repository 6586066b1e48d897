/*
 * Groups booked and unbooked session lists into one Parcelable. Both lists start empty, are
 * written as typed lists with booked first and unbooked second, and are read back in that order
 * through each element type's CREATOR.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SessionModelTeacher implements Parcelable {

    private List<BookedSessionModelTeacher> booked;
    private List<UnBookedSessionModelTeacher> unbooked;

    public SessionModelTeacher(){
        booked = new ArrayList<>();
        unbooked = new ArrayList<>();
    }


    public List<BookedSessionModelTeacher> getBooked() {
        return booked;
    }

    public void setBooked(List<BookedSessionModelTeacher> booked) {
        this.booked = booked;
    }

    public List<UnBookedSessionModelTeacher> getUnbooked() {
        return unbooked;
    }

    public void setUnbooked(List<UnBookedSessionModelTeacher> unbooked) {
        this.unbooked = unbooked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The booked list must stay first: the Parcel constructor fills booked from the first
        // typed list it finds.
        dest.writeTypedList(this.booked);
        dest.writeTypedList(this.unbooked);
    }

    protected SessionModelTeacher(Parcel in) {
        // A list that was null when written comes back null here, not empty, even though the
        // no-argument constructor starts both lists non-null.
        this.booked = in.createTypedArrayList(BookedSessionModelTeacher.CREATOR);
        this.unbooked = in.createTypedArrayList(UnBookedSessionModelTeacher.CREATOR);
    }

    public static final Creator<SessionModelTeacher> CREATOR = new Creator<SessionModelTeacher>() {
        @Override
        public SessionModelTeacher createFromParcel(Parcel source) {
            return new SessionModelTeacher(source);
        }

        @Override
        public SessionModelTeacher[] newArray(int size) {
            return new SessionModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
