/*
 * Bundles three request lists and their three counts into one Parcelable: accepted and pending
 * lists declared as Accepted entries, a joined list of Joined entries, and a nullable Integer
 * count for each. writeToParcel writes the three lists and then the three counts, and the Parcel
 * constructor reads them back in that same order; the creator hands parceled data to that
 * constructor. Counts are stored as given and are not checked against the list sizes.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RequestData implements Parcelable
{

    private List<Accepted> accepted_list;
    private List<Accepted> pending_list;
    private List<Joined> joined_list;
    /**
     * Integer rather than int, so a count can be null; writeValue and readValue carry that null
     * through the parcel.
     */
    private Integer accepted_list_count;
    private Integer pending_list_count;
    private Integer joined_list_count;

    public List<Accepted> getAccepted_list() {
        return accepted_list;
    }

    public void setAccepted_list(List<Accepted> accepted_list) {
        this.accepted_list = accepted_list;
    }

    public List<Accepted> getPending_list() {
        return pending_list;
    }

    public void setPending_list(List<Accepted> pending_list) {
        this.pending_list = pending_list;
    }

    public List<Joined> getJoined_list() {
        return joined_list;
    }

    public void setJoined_list(List<Joined> joined_list) {
        this.joined_list = joined_list;
    }

    public Integer getAccepted_list_count() {
        return accepted_list_count;
    }

    public void setAccepted_list_count(Integer accepted_list_count) {
        this.accepted_list_count = accepted_list_count;
    }

    public Integer getPending_list_count() {
        return pending_list_count;
    }

    public void setPending_list_count(Integer pending_list_count) {
        this.pending_list_count = pending_list_count;
    }

    public Integer getJoined_list_count() {
        return joined_list_count;
    }

    public void setJoined_list_count(Integer joined_list_count) {
        this.joined_list_count = joined_list_count;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written with length -1; readList then adds nothing, so it comes back as
        // an empty ArrayList rather than null.
        dest.writeList(this.accepted_list);
        dest.writeList(this.pending_list);
        dest.writeList(this.joined_list);
        dest.writeValue(this.accepted_list_count);
        dest.writeValue(this.pending_list_count);
        dest.writeValue(this.joined_list_count);
    }

    public RequestData() {
    }

    protected RequestData(Parcel in) {
        // readList appends to the list it is given, so each list is created fresh just before it
        // is filled.
        this.accepted_list = new ArrayList<Accepted>();
        in.readList(this.accepted_list, Accepted.class.getClassLoader());
        this.pending_list = new ArrayList<Accepted>();
        in.readList(this.pending_list, Pending.class.getClassLoader());
        this.joined_list = new ArrayList<Joined>();
        in.readList(this.joined_list, Joined.class.getClassLoader());
        // The cast holds because writeValue tagged each count as an Integer or as null, and
        // readValue returns that null unchanged.
        this.accepted_list_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pending_list_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.joined_list_count = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<RequestData> CREATOR = new Parcelable.Creator<RequestData>() {
        @Override
        public RequestData createFromParcel(Parcel source) {
            return new RequestData(source);
        }

        @Override
        public RequestData[] newArray(int size) {
            return new RequestData[size];
        }
    };
}
