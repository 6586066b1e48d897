/*
 * Describes one plan offered by an academy: id, duration, amount, description, added time and
 * activity name as strings, plus two ints about bookings. It is parcelled as seven strings
 * followed by two ints, in the same order in writeToParcel and in the Parcel constructor reached
 * through CREATOR. Amounts and durations stay text, so any arithmetic on them needs parsing by the
 * caller.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PlansDataModel implements Parcelable
{

    private String id;
    private String academy_id;
    private String plan_duration;
    private String plan_amount;
    private String description;
    private String added;
    private String actvity_name;
    /**
     * A primitive int, so it defaults to 0 when never set and can never be null, unlike the string
     * fields.
     */
    private int is_booked;
    private int is_booked_demo;

    public String getActvity_name() {
        return actvity_name;
    }

    public void setActvity_name(final String actvity_name) {
        this.actvity_name = actvity_name;
    }

    public int getIs_booked() {
        return is_booked;
    }

    public void setIs_booked(final int is_booked) {
        this.is_booked = is_booked;
    }

    public int getIs_booked_demo() {
        return is_booked_demo;
    }

    public void setIs_booked_demo(final int is_booked_demo) {
        this.is_booked_demo = is_booked_demo;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getAcademy_id() {
        return academy_id;
    }

    public void setAcademy_id(final String academy_id) {
        this.academy_id = academy_id;
    }

    public String getPlan_duration() {
        return plan_duration;
    }

    public void setPlan_duration(final String plan_duration) {
        this.plan_duration = plan_duration;
    }

    public String getPlan_amount() {
        return plan_amount;
    }

    public void setPlan_amount(final String plan_amount) {
        this.plan_amount = plan_amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getAdded() {
        return added;
    }

    public void setAdded(final String added) {
        this.added = added;
    }

    /**
     * PlansDetailsModel's typed list reader uses this creator to rebuild every element of
     * plans_list.
     */
    public static final Creator<PlansDataModel> CREATOR = new Creator<PlansDataModel>() {
        @Override
        public PlansDataModel createFromParcel(Parcel in) {
            return new PlansDataModel(in);
        }

        @Override
        public PlansDataModel[] newArray(int size) {
            return new PlansDataModel[size];
        }
    };

    public PlansDataModel() {
    }






    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.academy_id);
        dest.writeString(this.plan_duration);
        dest.writeString(this.plan_amount);
        dest.writeString(this.description);
        dest.writeString(this.added);
        dest.writeString(this.actvity_name);
        // The two ints are written after all the strings. The readInt calls in the constructor
        // must come after the seventh readString, or the values would be misread.
        dest.writeInt(this.is_booked);
        dest.writeInt(this.is_booked_demo);
    }

    /**
     * For example, swapping the reads of plan_duration and plan_amount would raise no error; the
     * duration text would simply appear as the amount.
     */
    protected PlansDataModel(Parcel in) {
        this.id = in.readString();
        this.academy_id = in.readString();
        this.plan_duration = in.readString();
        this.plan_amount = in.readString();
        this.description = in.readString();
        this.added = in.readString();
        this.actvity_name = in.readString();
        this.is_booked = in.readInt();
        this.is_booked_demo = in.readInt();
    }
}
