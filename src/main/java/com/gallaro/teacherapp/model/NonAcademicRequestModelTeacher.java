/*
 * Holds one request record as thirteen fields, read through getters and carried between Android
 * components as a Parcelable. writeToParcel emits the fields in a fixed order and the Parcel
 * constructor reads them back in that same order, so the two lists must be changed together.
 * CREATOR is what the platform calls to rebuild instances, and it hands each Parcel to the Parcel
 * constructor.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NonAcademicRequestModelTeacher implements Parcelable {
    private String first_name;
    private String subject_name;
    private String created_date;
    private String title;
    private String mobile;
    private String plan_amount;
    /**
     * Boxed Integer rather than int, so it can be null; the Parcel code keeps that null by using
     * writeValue and readValue instead of writeInt and readInt.
     */
    private Integer al_ready_student;
    private String activity_id;
    private String student_id;
    private String id;
    private String package_plan;
    private String plan_name;
    private String amount;

    /**
     * Leaves every field null; apart from this constructor, only the Parcel constructor assigns
     * fields in this class.
     */
    public NonAcademicRequestModelTeacher() {
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getTitle() {
        return title;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPlan_amount() {
        return plan_amount;
    }

    public Integer getAl_ready_student() {
        return al_ready_student;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getId() {
        return id;
    }

    public String getPackage_plan() {
        return package_plan;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getAmount() {
        return amount;
    }

    protected NonAcademicRequestModelTeacher(Parcel in) {
        first_name = in.readString();
        subject_name = in.readString();
        created_date = in.readString();
        title = in.readString();
        mobile = in.readString();
        plan_amount = in.readString();
        // readValue returns a type-tagged value that may be null, hence the cast; it pairs with
        // writeValue in writeToParcel and must stay in seventh position.
        al_ready_student = (Integer) in.readValue(Integer.class.getClassLoader());
        activity_id = in.readString();
        student_id = in.readString();
        id = in.readString();
        package_plan = in.readString();
        plan_name = in.readString();
        amount = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel and supplies typed arrays when a list of these records is
     * unparcelled.
     */
    public static final Creator<NonAcademicRequestModelTeacher> CREATOR = new Creator<NonAcademicRequestModelTeacher>() {
        @Override
        public NonAcademicRequestModelTeacher createFromParcel(Parcel in) {
            return new NonAcademicRequestModelTeacher(in);
        }

        @Override
        public NonAcademicRequestModelTeacher[] newArray(int size) {
            return new NonAcademicRequestModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first_name);
        dest.writeString(subject_name);
        dest.writeString(created_date);
        dest.writeString(title);
        dest.writeString(mobile);
        dest.writeString(plan_amount);
        dest.writeValue(al_ready_student);
        dest.writeString(activity_id);
        dest.writeString(student_id);
        dest.writeString(id);
        dest.writeString(package_plan);
        dest.writeString(plan_name);
        dest.writeString(amount);
    }
}
