/*
 * Carries an activity's ids, subject, description, operational hours and four lists, and parcels
 * them for passing between components. writeToParcel writes the six strings first, then three
 * typed lists through their element CREATORs, then the days list through Parcel's generic list
 * path. The Parcel constructor reads everything back in the same order. ActivityDetailsMainModel
 * nests an instance of this class.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetail implements Parcelable {

    private String id;
    private String teacher_id;
    private String subject_id;
    private String subject_name;
    private String desc_act,operational_hours;

    /**
     * Holds LanguageData elements, not plain strings, and is parcelled with LanguageData.CREATOR
     * just like age_group.
     */
    private List<LanguageData> youtube_link = new ArrayList<>();

    public List<LanguageData> getYoutube_link() {
        return youtube_link;
    }

    public void setYoutube_link(List<LanguageData> youtube_link) {
        this.youtube_link = youtube_link;
    }

    public String getOperational_hours() {
        return operational_hours;
    }

    public void setOperational_hours(String operational_hours) {
        this.operational_hours = operational_hours;
    }

    /**
     * The lists start empty, so a fresh instance returns non-null lists. A setter given null, or a
     * parcel carrying a null typed list, can still leave them null.
     */
    private List<CochesData> coach_list = new ArrayList<>();
    private List<LanguageData> age_group = new ArrayList<>();
    private List<CoachesDaysModel> days = new ArrayList<>();

    public List<CoachesDaysModel> getDays() {
        return days;
    }

    public void setDays(List<CoachesDaysModel> days) {
        this.days = days;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getDesc_act() {
        return desc_act;
    }

    public void setDesc_act(String desc_act) {
        this.desc_act = desc_act;
    }

    public List<CochesData> getCoach_list() {
        return coach_list;
    }

    public void setCoach_list(List<CochesData> coach_list) {
        this.coach_list = coach_list;
    }

    public List<LanguageData> getAge_group() {
        return age_group;
    }

    public void setAge_group(List<LanguageData> age_group) {
        this.age_group = age_group;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.teacher_id);
        dest.writeString(this.subject_id);
        dest.writeString(this.subject_name);
        dest.writeString(this.desc_act);
        dest.writeString(this.operational_hours);
        // writeTypedList stores each element without its class name, so the reader must already
        // know the type. The constructor supplies LanguageData.CREATOR, CochesData.CREATOR and
        // LanguageData.CREATOR in this same order.
        dest.writeTypedList(this.youtube_link);
        dest.writeTypedList(this.coach_list);
        dest.writeTypedList(this.age_group);
        // days uses writeList, which records each element's type along with its value.
        // CoachesDaysModel elements must therefore be a kind of value Parcel can write, such as a
        // Parcelable or a Serializable.
        dest.writeList(this.days);
    }

    public ActivityDetail() {
    }

    protected ActivityDetail(Parcel in) {
        this.id = in.readString();
        this.teacher_id = in.readString();
        this.subject_id = in.readString();
        this.subject_name = in.readString();
        this.desc_act = in.readString();
        this.operational_hours = in.readString();
        // youtube_link and age_group use the same CREATOR. Swapping their order would not fail,
        // but it would exchange their contents.
        this.youtube_link = in.createTypedArrayList(LanguageData.CREATOR);
        this.coach_list = in.createTypedArrayList(CochesData.CREATOR);
        this.age_group = in.createTypedArrayList(LanguageData.CREATOR);
        // readList appends into an existing list, so a fresh one is created first. The model's
        // class loader lets Parcel resolve the element classes named in the parcel.
        this.days = new ArrayList<CoachesDaysModel>();
        in.readList(this.days, CoachesDaysModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityDetail> CREATOR = new Parcelable.Creator<ActivityDetail>() {
        @Override
        public ActivityDetail createFromParcel(Parcel source) {
            return new ActivityDetail(source);
        }

        @Override
        public ActivityDetail[] newArray(int size) {
            return new ActivityDetail[size];
        }
    };
}
