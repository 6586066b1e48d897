/*
 * Carries one request as twenty-two string fields plus two lists, days and subjects, each with a
 * getter and setter, and makes it Parcelable. writeToParcel writes the strings first, in a fixed
 * order that does not follow declaration order, and then the two lists. The Parcel constructor,
 * reached through CREATOR, reads everything back in that same order. Every string may be null, and
 * none is parsed here, so values such as amount, fees and std_lat stay as text.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SessionReqestModel implements Parcelable {
    private String teacher_id;
    private String student_id;
    private String slot_id;
    private String class_id;
    private String class_name;
    private String student_name;
    private String address;
    private String email;
    private String phone;
    private String payment_type;

    private String txn_id;

    private String payment_mode;

    private String al_ready_student;

    private String paid_on;

    private String amount;

    private String order_id;

    /**
     * std_lat and std_long are separate strings. Nothing here pairs or validates them, so one can
     * be set without the other.
     */
    private String std_lat;

    private String std_long;

    private String fees_type;

    private String user_role;

    public String getStd_lat() {
        return std_lat;
    }

    public void setStd_lat(String std_lat) {
        this.std_lat = std_lat;
    }

    public String getStd_long() {
        return std_long;
    }

    public void setStd_long(String std_long) {
        this.std_long = std_long;
    }

    public String getFees_type() {
        return fees_type;
    }

    public void setFees_type(String fees_type) {
        this.fees_type = fees_type;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getAdd_info() {
        return add_info;
    }

    public void setAdd_info(String add_info) {
        this.add_info = add_info;
    }

    /**
     * Declared after its accessors. Its place in the class has no effect; what matters is its
     * place in the parcel order, where it is the twenty-first string.
     */
    private String add_info;

    /**
     * days and subjects start as empty lists, so a fresh instance returns non-null from their
     * getters. The getters return the stored list itself, so adding to it changes this request.
     */
    private List<DaysdataModel> days = new ArrayList<>();

    private List<HomeTutorSubjectsModel> subjects = new ArrayList<>();

    private String fees;

    public String getAl_ready_student() {
        return al_ready_student;
    }

    public void setAl_ready_student(String al_ready_student) {
        this.al_ready_student = al_ready_student;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTxn_id() {
        return txn_id;
    }

    public void setTxn_id(String txn_id) {
        this.txn_id = txn_id;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getPaid_on() {
        return paid_on;
    }

    public void setPaid_on(String paid_on) {
        this.paid_on = paid_on;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    /**
     * Leaves all twenty-two strings null and both lists empty.
     */
    public SessionReqestModel() {
    }

    /**
     * Mirrors writeToParcel: twenty-two readString calls, then the two typed lists. A new field
     * needs one read here and one write there at the same index. Otherwise, for example, a new
     * string read just before fees would take fees's value, and fees would then misread the start
     * of the days list.
     */
    protected SessionReqestModel(Parcel in) {
        this.teacher_id = in.readString();
        this.student_id = in.readString();
        this.slot_id = in.readString();
        this.class_id = in.readString();
        this.class_name = in.readString();
        this.student_name = in.readString();
        this.address = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.payment_type = in.readString();
        this.txn_id = in.readString();
        this.payment_mode = in.readString();
        this.al_ready_student = in.readString();
        this.paid_on = in.readString();
        this.amount = in.readString();
        this.order_id = in.readString();
        this.std_lat = in.readString();
        this.std_long = in.readString();
        this.fees_type = in.readString();
        this.user_role = in.readString();
        this.add_info = in.readString();
        this.fees = in.readString();
        // Each entry is rebuilt through its element class's CREATOR. A list that was written as
        // null comes back null, not empty.
        this.days = in.createTypedArrayList(DaysdataModel.CREATOR);
        this.subjects = in.createTypedArrayList(HomeTutorSubjectsModel.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0: this class reports no file descriptors in its flattened form.
        return 0;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getSlot_id() {
        return slot_id;
    }

    public void setSlot_id(String slot_id) {
        this.slot_id = slot_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public List<DaysdataModel> getDays() {
        return days;
    }

    public void setDays(List<DaysdataModel> days) {
        this.days = days;
    }

    public List<HomeTutorSubjectsModel> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<HomeTutorSubjectsModel> subjects) {
        this.subjects = subjects;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go first, in this exact order. writeString stores a null marker, so absent
        // values come back as null.
        dest.writeString(this.teacher_id);
        dest.writeString(this.student_id);
        dest.writeString(this.slot_id);
        dest.writeString(this.class_id);
        dest.writeString(this.class_name);
        dest.writeString(this.student_name);
        dest.writeString(this.address);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.payment_type);
        dest.writeString(this.txn_id);
        dest.writeString(this.payment_mode);
        dest.writeString(this.al_ready_student);
        dest.writeString(this.paid_on);
        dest.writeString(this.amount);
        dest.writeString(this.order_id);
        dest.writeString(this.std_lat);
        dest.writeString(this.std_long);
        dest.writeString(this.fees_type);
        dest.writeString(this.user_role);
        dest.writeString(this.add_info);
        dest.writeString(this.fees);
        // The lists go last, after fees, to match the read side. Each element is flattened by its
        // own writeToParcel.
        dest.writeTypedList(this.days);
        dest.writeTypedList(this.subjects);
    }

    /**
     * The framework entry point for unparceling. It must stay public, static, final and named
     * CREATOR.
     */
    public static final Creator<SessionReqestModel> CREATOR = new Creator<SessionReqestModel>() {
        @Override
        public SessionReqestModel createFromParcel(Parcel source) {
            return new SessionReqestModel(source);
        }

        @Override
        public SessionReqestModel[] newArray(int size) {
            return new SessionReqestModel[size];
        }
    };
}
