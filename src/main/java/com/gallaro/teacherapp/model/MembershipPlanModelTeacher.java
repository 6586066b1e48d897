/*
 * Describes a membership plan: title, duration, amount, id, description, academy id and a list of
 * MyActivityDataTeacher activities. Fields are editable through setters, and the whole plan,
 * nested list included, can be parceled. Each list element is written by its own writeToParcel and
 * read back through MyActivityDataTeacher.CREATOR.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class MembershipPlanModelTeacher implements Parcelable {
    private String academy_id;
    private String title;
    /**
     * Starts empty, but setActivities and the Parcel constructor can replace it, including with
     * null.
     */
    private List<MyActivityDataTeacher> activities = new ArrayList<>();
    private String duration;
    private String amount;
    private String id;
    private String description;

    public MembershipPlanModelTeacher() {
    }

    /**
     * academy_id has a setter but no getter, yet it is still carried through the Parcel.
     */
    public void setAcademy_id(String academy_id) {
        this.academy_id = academy_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MyActivityDataTeacher> getActivities() {
        return activities;
    }

    public void setActivities(List<MyActivityDataTeacher> activities) {
        this.activities = activities;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    protected MembershipPlanModelTeacher(Parcel in) {
        academy_id = in.readString();
        title = in.readString();
        // createTypedArrayList reads the count written by writeTypedList and builds a new
        // ArrayList. A null list written there comes back as null, so getActivities can return
        // null after a round trip.
        activities = in.createTypedArrayList(MyActivityDataTeacher.CREATOR);
        duration = in.readString();
        amount = in.readString();
        id = in.readString();
        description = in.readString();
    }

    public static final Creator<MembershipPlanModelTeacher> CREATOR = new Creator<MembershipPlanModelTeacher>() {
        @Override
        public MembershipPlanModelTeacher createFromParcel(Parcel in) {
            return new MembershipPlanModelTeacher(in);
        }

        @Override
        public MembershipPlanModelTeacher[] newArray(int size) {
            return new MembershipPlanModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(academy_id);
        dest.writeString(title);
        // Must stay third, between title and duration, to match the read order. The list is
        // written as its length followed by its elements.
        dest.writeTypedList(activities);
        dest.writeString(duration);
        dest.writeString(amount);
        dest.writeString(id);
        dest.writeString(description);
    }
}
