/*
 * Holds one student's fee and batch enrolment record as string fields plus a list of
 * InnerDataTeacher entries, and passes it between Android components as a Parcel. Values come in
 * through the no-arg constructor and setters and go out through getters. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, fourteen strings and then the typed
 * list, because a Parcel carries no field names and is read back strictly in sequence. The
 * framework uses the CREATOR field to rebuild single instances and arrays from a Parcel.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every scalar field is a String, including ids and the date, so nothing here parses or checks a
 * value; getters return exactly what was set or unparcelled, null included.
 */
public class NonAcademicFeeBatchModelTeacher implements Parcelable {
    private String id;
    private String activity_id;

    private String slot_id;

    private String batch_id;

    private String academy_id;

    private String teacher_id;

    private String student_id;

    private String student_name;

    private String student_phone;

    private String package_plan;
    private String plan_id;
    private String status;
    private String created_date;

    private String profile_pic;

    /**
     * Starts as an empty list, so a newly built object returns an empty list rather than null from
     * getInner_data; setInner_data or unparcelling can still leave it null.
     */
    private List<InnerDataTeacher> inner_data = new ArrayList<>();


    /**
     * Leaves every String field null and inner_data empty until setters run.
     */
    public NonAcademicFeeBatchModelTeacher() {
    }


    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getSlot_id() {
        return slot_id;
    }

    public void setSlot_id(String slot_id) {
        this.slot_id = slot_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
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

    public String getAcademy_id() {
        return academy_id;
    }

    public void setAcademy_id(String academy_id) {
        this.academy_id = academy_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getStudent_phone() {
        return student_phone;
    }

    public void setStudent_phone(String student_phone) {
        this.student_phone = student_phone;
    }

    public String getPackage_plan() {
        return package_plan;
    }

    public void setPackage_plan(String package_plan) {
        this.package_plan = package_plan;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public List<InnerDataTeacher> getInner_data() {
        return inner_data;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object and are included when it is parcelled.
     */
    public void setInner_data(List<InnerDataTeacher> inner_data) {
        this.inner_data = inner_data;
    }

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format: the Parcel constructor reads in exactly this order,
     * so adding, removing or reordering a field must be done in both places or every later value
     * lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.activity_id);
        dest.writeString(this.slot_id);
        dest.writeString(this.batch_id);
        dest.writeString(this.academy_id);
        dest.writeString(this.teacher_id);
        dest.writeString(this.student_id);
        dest.writeString(this.student_name);
        dest.writeString(this.student_phone);
        dest.writeString(this.package_plan);
        dest.writeString(this.plan_id);
        dest.writeString(this.status);
        dest.writeString(this.created_date);
        dest.writeString(this.profile_pic);
        // writeTypedList writes an element count and then each element through its own
        // writeToParcel, or a null marker when the list is null.
        dest.writeTypedList(this.inner_data);
    }

    /**
     * Reads fourteen strings in the same order writeToParcel wrote them; since all are Strings, a
     * mismatch does not fail but silently swaps values between fields.
     */
    protected NonAcademicFeeBatchModelTeacher(Parcel in) {
        this.id = in.readString();
        this.activity_id = in.readString();
        this.slot_id = in.readString();
        this.batch_id = in.readString();
        this.academy_id = in.readString();
        this.teacher_id = in.readString();
        this.student_id = in.readString();
        this.student_name = in.readString();
        this.student_phone = in.readString();
        this.package_plan = in.readString();
        this.plan_id = in.readString();
        this.status = in.readString();
        this.created_date = in.readString();
        this.profile_pic = in.readString();
        // Each element is rebuilt with InnerDataTeacher.CREATOR; if a null list was written this
        // returns null, so inner_data can be null after a round trip even though the field starts
        // empty.
        this.inner_data = in.createTypedArrayList(InnerDataTeacher.CREATOR);
    }

    /**
     * The framework finds this public static field by the name CREATOR, so renaming it breaks
     * unparcelling.
     */
    public static final Creator<NonAcademicFeeBatchModelTeacher> CREATOR = new Creator<NonAcademicFeeBatchModelTeacher>() {
        @Override
        public NonAcademicFeeBatchModelTeacher createFromParcel(Parcel source) {
            return new NonAcademicFeeBatchModelTeacher(source);
        }

        @Override
        public NonAcademicFeeBatchModelTeacher[] newArray(int size) {
            // Returns an array whose slots are all null; the framework fills them.
            return new NonAcademicFeeBatchModelTeacher[size];
        }
    };
}
