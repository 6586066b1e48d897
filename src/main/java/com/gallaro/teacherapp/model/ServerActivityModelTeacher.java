package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One teacher activity entry: eight string fields, the activity's ids and description, and the
 * lists of coach ids, age groups, days and plan ids. Times and amounts are kept as raw strings and
 * never parsed or range-checked here.
 */
public class ServerActivityModelTeacher implements Parcelable {

    private String teacher_id;
    private String non_acd_type;
    private String start_time;
    private String end_time;
    private String min_amount;
    private String max_amount;
    private String status;
    private String user_role;
    private String id;
    private String activity_id;
    private String desc_act;
    /**
     * The lists start empty rather than null. A setter passing null would make the list writes
     * below write a null marker, which the reader turns back into a null list.
     */
    private List<String> coach_list = new ArrayList<>();
    private List<String> age_group = new ArrayList<>();
    private List<DaysModelTeacher> days = new ArrayList<>();
    private List<String> plan_id = new ArrayList<>();

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getDesc_act() {
        return desc_act;
    }

    public void setDesc_act(String desc_act) {
        this.desc_act = desc_act;
    }

    public List<String> getCoach_list() {
        return coach_list;
    }

    public void setCoach_list(List<String> coach_list) {
        this.coach_list = coach_list;
    }

    public List<String> getAge_group() {
        return age_group;
    }

    public void setAge_group(List<String> age_group) {
        this.age_group = age_group;
    }

    public List<DaysModelTeacher> getDays() {
        return days;
    }

    public void setDays(List<DaysModelTeacher> days) {
        this.days = days;
    }

    public List<String> getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(List<String> plan_id) {
        this.plan_id = plan_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getNon_acd_type() {
        return non_acd_type;
    }

    public void setNon_acd_type(String non_acd_type) {
        this.non_acd_type = non_acd_type;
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

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The string fields have no defaults and stay null until set or unparceled; the lists start
     * empty.
     */
    public ServerActivityModelTeacher(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes set the parcel layout. The Parcel constructor reads the same values in the
        // same order, and since the first eleven are all strings a mismatch there would not throw,
        // it would just put values in the wrong fields.
        dest.writeString(this.teacher_id);
        dest.writeString(this.non_acd_type);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.min_amount);
        dest.writeString(this.max_amount);
        dest.writeString(this.status);
        // user_role closes the original eight strings, so it stays eighth in both methods.
        dest.writeString(this.user_role);
        dest.writeString(this.id);
        dest.writeString(this.activity_id);
        dest.writeString(this.desc_act);
        dest.writeStringList(this.coach_list);
        dest.writeStringList(this.age_group);
        dest.writeTypedList(this.days);
        dest.writeStringList(this.plan_id);
    }

    protected ServerActivityModelTeacher(Parcel in) {
        // Order must match writeToParcel; a null string written there reads back as null.
        this.teacher_id = in.readString();
        this.non_acd_type = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.min_amount = in.readString();
        this.max_amount = in.readString();
        this.status = in.readString();
        this.user_role = in.readString();
        this.id = in.readString();
        this.activity_id = in.readString();
        this.desc_act = in.readString();
        this.coach_list = in.createStringArrayList();
        this.age_group = in.createStringArrayList();
        // Each day is rebuilt by the DaysModelTeacher CREATOR, matching writeTypedList above.
        this.days = in.createTypedArrayList(DaysModelTeacher.CREATOR);
        this.plan_id = in.createStringArrayList();
    }

    public static final Creator<ServerActivityModelTeacher> CREATOR = new Creator<ServerActivityModelTeacher>() {
        @Override
        public ServerActivityModelTeacher createFromParcel(Parcel source) {
            return new ServerActivityModelTeacher(source);
        }

        @Override
        public ServerActivityModelTeacher[] newArray(int size) {
            return new ServerActivityModelTeacher[size];
        }
    };
}
