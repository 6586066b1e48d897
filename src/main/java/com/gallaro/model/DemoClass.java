/*
 * Represents a demo class offer from a teacher, holding teacher details, class and subject, fees
 * and fee type, approval state, demo type and related text, all as strings. Instances expose
 * getters only and cross component boundaries as Parcelables, with the Parcel constructor and
 * writeToParcel sharing one thirteen-field order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DemoClass implements Parcelable {
    private String teacher_id;
    private String teacher_name;
    private String class_name;
    private String subject_name;
    private String fees;
    private String fees_type;
    private String created_at;
    private String additional_info;
    private String teacher_mob;
    private String teacher_image;
    private String approve;
    private String id;
    private String demo_type;

    /**
     * Leaves all thirteen fields null; within this class only the Parcel constructor sets them, so
     * a default-built DemoClass returns null from every getter.
     */
    public DemoClass() {
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    /**
     * fees and fees_type are separate strings; combining them into a displayed price is left to
     * callers.
     */
    public String getFees() {
        return fees;
    }

    public String getFees_type() {
        return fees_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getAdditional_info() {
        return additional_info;
    }

    public String getTeacher_mob() {
        return teacher_mob;
    }

    public String getTeacher_image() {
        return teacher_image;
    }

    /**
     * approve is returned as raw text; no set of allowed values is enforced here.
     */
    public String getApprove() {
        return approve;
    }

    public String getId() {
        return id;
    }

    public String getDemo_type() {
        return demo_type;
    }

    /**
     * Reads teacher_id first and demo_type last, exactly as writeToParcel writes them; inserting a
     * field requires the same position on both sides, or all following fields shift.
     */
    protected DemoClass(Parcel in) {
        teacher_id = in.readString();
        teacher_name = in.readString();
        class_name = in.readString();
        subject_name = in.readString();
        fees = in.readString();
        fees_type = in.readString();
        created_at = in.readString();
        additional_info = in.readString();
        teacher_mob = in.readString();
        teacher_image = in.readString();
        approve = in.readString();
        id = in.readString();
        demo_type = in.readString();
    }

    public static final Creator<DemoClass> CREATOR = new Creator<DemoClass>() {
        @Override
        public DemoClass createFromParcel(Parcel in) {
            return new DemoClass(in);
        }

        @Override
        public DemoClass[] newArray(int size) {
            return new DemoClass[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, which the Parcel constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teacher_id);
        dest.writeString(teacher_name);
        dest.writeString(class_name);
        dest.writeString(subject_name);
        dest.writeString(fees);
        dest.writeString(fees_type);
        dest.writeString(created_at);
        dest.writeString(additional_info);
        dest.writeString(teacher_mob);
        dest.writeString(teacher_image);
        dest.writeString(approve);
        dest.writeString(id);
        dest.writeString(demo_type);
    }
}
