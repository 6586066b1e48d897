/*
 * Holds a record of sixteen strings: teacher, student, batch, transaction and order ids, student
 * name, amount, plan, activity, payment mode, dates, a profile image value and the payer. As a
 * Parcelable, writeToParcel emits the sixteen strings in one fixed order and the Parcel
 * constructor consumes them in that same order, with CREATOR tying the two together for Parcel.
 * Accessors only get and set fields; no value is parsed or checked, so numeric-looking fields such
 * as amount stay text.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InnerDataTeacher implements Parcelable
{
    private String id;
    private String teacher_id;
    private String student_id;
    private String student_name;
    private String batch_type;
    private String batch_id;
    /**
     * Kept as text, so any arithmetic on the amount needs parsing by the caller.
     */
    private String amount;
    private String txn_id;
    private String order_id;
    private String plan_name;
    private String activity;
    private String payment_mode;
    /**
     * paid_on and created_at are plain strings in whatever format was set; nothing here parses
     * them.
     */
    private String paid_on;
    private String created_at;
    private String profile_img;
    private String payment_by;

    /**
     * The no-argument constructor leaves every field null; callers fill fields through setters.
     */
    public InnerDataTeacher(){}
    /**
     * Field order here must match writeToParcel one for one. Because every field is a string, a
     * mismatch does not fail; it silently moves values. For example, if the txn_id and order_id
     * reads were swapped, the transaction id would land in order_id.
     */
    protected InnerDataTeacher(Parcel in) {
        this.id = in.readString();
        this.teacher_id = in.readString();
        this.student_id = in.readString();
        this.student_name = in.readString();
        this.batch_type = in.readString();
        this.batch_id = in.readString();
        this.amount = in.readString();
        this.txn_id = in.readString();
        this.order_id = in.readString();
        this.plan_name = in.readString();
        this.activity = in.readString();
        this.payment_mode = in.readString();
        this.paid_on = in.readString();
        this.created_at = in.readString();
        this.profile_img = in.readString();
        this.payment_by = in.readString();
    }

    /**
     * Parcel finds this field by its exact name; createFromParcel delegates to the protected
     * Parcel constructor, and newArray builds typed arrays for bulk reads.
     */
    public static final Creator<InnerDataTeacher> CREATOR = new Creator<InnerDataTeacher>() {
        @Override
        public InnerDataTeacher createFromParcel(Parcel source) {
            return new InnerDataTeacher(source);
        }

        @Override
        public InnerDataTeacher[] newArray(int size) {
            return new InnerDataTeacher[size];
        }
    };

    public String getPayment_by() {
        return payment_by;
    }

    public void setPayment_by(String payment_by) {
        this.payment_by = payment_by;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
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

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getBatch_type() {
        return batch_type;
    }

    public void setBatch_type(String batch_type) {
        this.batch_type = batch_type;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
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

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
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

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes strings in declaration order with payment_by last, so any new field appended here
     * must also be appended last in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.teacher_id);
        dest.writeString(this.student_id);
        dest.writeString(this.student_name);
        dest.writeString(this.batch_type);
        dest.writeString(this.batch_id);
        dest.writeString(this.amount);
        dest.writeString(this.txn_id);
        dest.writeString(this.order_id);
        dest.writeString(this.plan_name);
        dest.writeString(this.activity);
        dest.writeString(this.payment_mode);
        dest.writeString(this.paid_on);
        dest.writeString(this.created_at);
        dest.writeString(this.profile_img);
        dest.writeString(this.payment_by);
    }
}
