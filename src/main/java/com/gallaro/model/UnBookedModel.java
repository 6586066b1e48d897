/*
 * Holds one record as eleven strings and two nullable integers, with accessors, id-based equality
 * and Parcel support. equals and hashCode both look only at id. Two records with the same id
 * therefore count as equal in lists and hash-based collections even when their other fields
 * differ. Parceling writes all thirteen fields in one fixed order, and the Parcel constructor
 * reads them back in that same order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class UnBookedModel implements Parcelable {
    private String id;
    private String days;
    private String teacher_id;
    private String start_time;
    private String end_time;
    private String classes;
    private String teacher_name;

    private String profile_img;

    private String user_role;

    private String fee_hour;

    private String subjects;

    /**
     * Kept as Integer rather than int so a missing value can stay null; it is parceled with
     * writeValue, which records null as well.
     */
    private Integer today_demo;

    private Integer is_joined;

    public String getSubjects() {
        return subjects;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public Integer getToday_demo() {
        return today_demo;
    }

    public void setToday_demo(Integer today_demo) {
        this.today_demo = today_demo;
    }

    public Integer getIs_joined() {
        return is_joined;
    }

    public void setIs_joined(Integer is_joined) {
        this.is_joined = is_joined;
    }

    public String getFee_hour() {
        return fee_hour;
    }

    public void setFee_hour(String fee_hour) {
        this.fee_hour = fee_hour;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public UnBookedModel() {
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on id alone. The same reference is equal at once, and any object that is
        // not an UnBookedModel, null included, is not equal. Otherwise TextUtils.equals compares
        // the ids and treats two null ids as equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UnBookedModel)) {
            return false;
        }

        UnBookedModel item = (UnBookedModel) obj;

        if (!TextUtils.equals(item.getId(), this.getId())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses only id, matching equals, so equal objects share a hash. For example, a null id
        // gives 31 * 1 + 0 = 31, and a non-null id gives 31 + id.hashCode(), which wraps around on
        // overflow as int arithmetic does.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Thirteen values go out in this order: eleven strings, then today_demo and is_joined. The
        // last two use writeValue, which writes a type tag so that null survives the trip. The
        // Parcel constructor must read them in the same order.
        dest.writeString(this.id);
        dest.writeString(this.days);
        dest.writeString(this.teacher_id);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.classes);
        dest.writeString(this.teacher_name);
        dest.writeString(this.profile_img);
        dest.writeString(this.user_role);
        dest.writeString(this.fee_hour);
        dest.writeString(this.subjects);
        dest.writeValue(this.today_demo);
        dest.writeValue(this.is_joined);
    }

    protected UnBookedModel(Parcel in) {
        this.id = in.readString();
        this.days = in.readString();
        this.teacher_id = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.classes = in.readString();
        this.teacher_name = in.readString();
        this.profile_img = in.readString();
        this.user_role = in.readString();
        this.fee_hour = in.readString();
        this.subjects = in.readString();
        // readValue returns the boxed value or null to match writeValue; the cast holds because
        // only an Integer or null was written in this slot.
        this.today_demo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.is_joined = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<UnBookedModel> CREATOR = new Creator<UnBookedModel>() {
        @Override
        public UnBookedModel createFromParcel(Parcel source) {
            return new UnBookedModel(source);
        }

        @Override
        public UnBookedModel[] newArray(int size) {
            return new UnBookedModel[size];
        }
    };
}
