/*
 * Groups the plans of one subject for one teacher: four id and name strings plus a list of
 * PlansDataModel. Each list element is written by PlansDataModel.writeToParcel and rebuilt by its
 * CREATOR. PlanDetailsMainModel nests this object through writeParcelable, so the layout here is
 * also part of that parent's layout.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PlansDetailsModel implements Parcelable
{
    public static final Creator<PlansDetailsModel> CREATOR = new Creator<PlansDetailsModel>() {
        @Override
        public PlansDetailsModel createFromParcel(Parcel in) {
            return new PlansDetailsModel(in);
        }

        @Override
        public PlansDetailsModel[] newArray(int size) {
            return new PlansDetailsModel[size];
        }
    };

    private String id;
    private String subject_name;
    private String teacher_id;
    private String subject_id;
    /**
     * Defaults to an empty list for objects built with the no-argument constructor. After
     * unparcelling it may be null if null was written.
     */
    private List<PlansDataModel> plans_list = new ArrayList<>();

    public PlansDetailsModel() {
    }


    /**
     * The read order must match writeToParcel: id, subject_name, teacher_id, subject_id, then the
     * list.
     */
    protected PlansDetailsModel(Parcel in) {
        this.id = in.readString();
        this.subject_name = in.readString();
        this.teacher_id = in.readString();
        this.subject_id = in.readString();
        plans_list = in.createTypedArrayList(PlansDataModel.CREATOR);
    }


    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(final String subject_name) {
        this.subject_name = subject_name;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(final String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(final String subject_id) {
        this.subject_id = subject_id;
    }

    public List<PlansDataModel> getPlans_list() {
        return plans_list;
    }

    public void setPlans_list(final List<PlansDataModel> plans_list) {
        this.plans_list = plans_list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.subject_name);
        dest.writeString(this.teacher_id);
        dest.writeString(this.subject_id);
        // writeTypedList writes the element count and then each element. Reading it back relies on
        // the four strings being consumed first.
        dest.writeTypedList(this.plans_list);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
