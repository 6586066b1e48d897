/*
 * Carries a status string and a list of subjects. Both move through a Parcel as the status
 * followed by the list, with each element parceled by its own class.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TricksSubjectResponse implements Parcelable {
    private String status;
    /**
     * Initialised empty, so a fresh instance returns an empty list rather than null; the setter
     * and the Parcel constructor overwrite this reference.
     */
    private List<TricksSubject> subject_trick = new ArrayList<>();

    public TricksSubjectResponse() {

    }

    protected TricksSubjectResponse(Parcel in) {
        this.status = in.readString();
        this.subject_trick = in.createTypedArrayList(TricksSubject.CREATOR);
    }

    public static final Creator<TricksSubjectResponse> CREATOR = new Creator<TricksSubjectResponse>() {
        @Override
        public TricksSubjectResponse createFromParcel(Parcel in) {
            return new TricksSubjectResponse(in);
        }

        @Override
        public TricksSubjectResponse[] newArray(int size) {
            return new TricksSubjectResponse[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TricksSubject> getSubject_trick() {
        return subject_trick;
    }

    /**
     * Keeps the caller's list reference directly; a null argument makes the getter return null and
     * makes writeTypedList write a null list.
     */
    public void setSubject_trick(List<TricksSubject> trick) {
        this.subject_trick = trick;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeTypedList(this.subject_trick);
    }
}
