/*
 * Holds one query record as plain strings and lets Android move it between components as a Parcel.
 * Identity rests on query_id alone: equals compares that string and hashCode parses it as an int.
 * So two instances with the same query_id count as the same entry in hash-based collections,
 * whatever their other fields hold. writeToParcel and the Parcel constructor share one fixed field
 * order that differs from the declaration order, and CREATOR is the hook the platform uses to
 * rebuild instances.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

public class ActiveQueriesModel implements Parcelable {

    /**
     * The only field that equals and hashCode read; it must hold a decimal integer string before
     * either is called.
     */
    private String query_id;
    private String id;
    private String student_id;
    private String first_name;
    private String profile_pic;
    private String address;
    private String class_type;
    private String additinal_info;
    private String date;
    private String days;
    private String class_name;
    private String subject_name;
    private String plan_id;
    private String is_paid;
    private String amount_view;
    private String mobile;
    private String package_amount;
    private String gender;
    private String fees;
    private String fees_type;
    private String board;
    private String online_class;
    private String additional_info_by_takhti;
    private String off_percentage;
    private String tutor_type;
    private String actual_amount;

    /**
     * Sets only query_id, so the result carries exactly the identity that equals and hashCode use.
     * It will match a fully populated instance with the same query_id, while every other field
     * stays null.
     */
    public ActiveQueriesModel(String query_id) {
        this.query_id = query_id;
    }

    public String getTutor_type() {
        return tutor_type;
    }

    public void setTutor_type(String tutor_type) {
        this.tutor_type = tutor_type;
    }

    public String getOff_percentage() {
        return off_percentage;
    }

    public void setOff_percentage(String off_percentage) {
        this.off_percentage = off_percentage;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(String actual_amount) {
        this.actual_amount = actual_amount;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getBoard() {
        return board;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public String getFees_type() {
        return fees_type;
    }

    public void setFees_type(String fees_type) {
        this.fees_type = fees_type;
    }

    public String getOnline_class() {
        return online_class;
    }

    public void setOnline_class(String online_class) {
        this.online_class = online_class;
    }

    public String getAdditional_info_by_takhti() {
        return additional_info_by_takhti;
    }

    public void setAdditional_info_by_takhti(String additional_info_by_takhti) {
        this.additional_info_by_takhti = additional_info_by_takhti;
    }

    public String getPackage_amount() {
        return package_amount;
    }

    public void setPackage_amount(String package_amount) {
        this.package_amount = package_amount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(String is_paid) {
        this.is_paid = is_paid;
    }

    public String getAmount_view() {
        return amount_view;
    }

    public void setAmount_view(String amount_view) {
        this.amount_view = amount_view;
    }

    public String getQuery_id() {
        return query_id;
    }

    public void setQuery_id(String query_id) {
        this.query_id = query_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getAdditinal_info() {
        return additinal_info;
    }

    public void setAdditinal_info(String additinal_info) {
        this.additinal_info = additinal_info;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    /**
     * Leaves every field null, including query_id, so hashCode throws until setQuery_id is given a
     * number.
     */
    public ActiveQueriesModel() {
    }


    @Override
    public int hashCode() {
        // Integer.parseInt throws NumberFormatException for null, for non-numeric text and for
        // values beyond the int range; for example "42" gives 42. Equal query_id strings always
        // give equal hashes, while "07" and "7" both give 7 yet are not equal, which the hashCode
        // contract allows.
        return Integer.parseInt(query_id);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // A same-reference match returns before any field is read.
        if (this == obj)
            return true;
        // Comparing runtime classes means an instance of a subclass never equals an instance of
        // this class, and the reverse holds too.
        if (obj == null || obj.getClass() != this.getClass())
            return false;
        ActiveQueriesModel activeTuitionModel=(ActiveQueriesModel) obj;
        // Calls equals on the other object's query_id, so that one must be non-null; a null
        // query_id on this side just yields false.
        return activeTuitionModel.query_id.equals(query_id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 26 strings in this exact order, which the Parcel constructor mirrors one for
        // one; a new field must be added at the same position in both.
        dest.writeString(this.query_id);
        dest.writeString(this.id);
        dest.writeString(this.student_id);
        dest.writeString(this.first_name);
        dest.writeString(this.profile_pic);
        dest.writeString(this.plan_id);
        dest.writeString(this.subject_name);
        dest.writeString(this.mobile);
        dest.writeString(this.class_name);
        dest.writeString(this.package_amount);
        dest.writeString(this.off_percentage);
        dest.writeString(this.tutor_type);
        dest.writeString(this.actual_amount);
        dest.writeString(this.address);
        dest.writeString(this.class_type);
        dest.writeString(this.additinal_info);
        dest.writeString(this.date);
        dest.writeString(this.days);
        dest.writeString(this.is_paid);
        dest.writeString(this.amount_view);
        dest.writeString(this.gender);
        dest.writeString(this.fees);
        dest.writeString(this.board);
        dest.writeString(this.fees_type);
        dest.writeString(this.online_class);
        dest.writeString(this.additional_info_by_takhti);
    }

    protected ActiveQueriesModel(Parcel in) {
        // Reads in the write order, not the declaration order. Because every value is a string, a
        // mismatch would not throw but would silently shift values into the wrong fields, for
        // example plan_id landing in subject_name.
        this.query_id = in.readString();
        this.id = in.readString();
        this.student_id = in.readString();
        this.first_name = in.readString();
        this.profile_pic = in.readString();
        this.plan_id = in.readString();
        this.subject_name = in.readString();
        this.mobile = in.readString();
        this.class_name = in.readString();
        this.package_amount = in.readString();
        this.off_percentage = in.readString();
        this.tutor_type = in.readString();
        this.actual_amount = in.readString();
        this.address = in.readString();
        this.class_type = in.readString();
        this.additinal_info = in.readString();
        this.date = in.readString();
        this.days = in.readString();
        this.is_paid = in.readString();
        this.amount_view = in.readString();
        this.gender = in.readString();
        this.fees = in.readString();
        this.board = in.readString();
        this.fees_type = in.readString();
        this.online_class = in.readString();
        this.additional_info_by_takhti = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<ActiveQueriesModel> CREATOR = new Creator<ActiveQueriesModel>() {
        @Override
        public ActiveQueriesModel createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor so the read order lives in one place.
            return new ActiveQueriesModel(source);
        }

        @Override
        public ActiveQueriesModel[] newArray(int size) {
            // The slots start as null for the platform to fill.
            return new ActiveQueriesModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }
}
