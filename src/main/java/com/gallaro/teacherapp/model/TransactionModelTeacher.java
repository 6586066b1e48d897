/*
 * Holds nineteen string fields and parcels them as flat strings with no nested objects.
 * writeToParcel and the Parcel constructor share one fixed order that differs from the declaration
 * order: it starts with amount and runs through created_at, with profile_img last even though it
 * is declared first. The fields have package-private access, so other classes in this package can
 * read or write them directly as well as through the getters and setters.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionModelTeacher implements Parcelable {
    /**
     * Declared first but written and read last. Its position in the parcel is set by the two
     * parcel methods, not by this declaration.
     */
    String profile_img;
    /**
     * Stored as a string, so this class does no arithmetic or currency handling.
     */
    String amount;
    String id;
    String teacher_id;
    String student_id;
    String txn_id;
    String membership_plan;
    /**
     * activities and activity are two separate fields, each with its own slot in the parcel.
     */
    String activities;
    String transaction_status;
    String student_name;
    String student_pic;
    String batch_type;
    String batch_id;
    String order_id;
    /**
     * plan_name and membership_plan are also distinct fields, and each is parcelled on its own.
     */
    String plan_name;
    String activity;
    String payment_mode;
    /**
     * paid_on and created_at stay as raw strings with no parsing or format check.
     */
    String paid_on;
    String created_at;

    /**
     * Leaves every field null, so the getters return null until the matching setter runs or the
     * object is unparceled.
     */
    public TransactionModelTeacher() {
    }

    /**
     * Reads nineteen strings in the exact sequence writeToParcel wrote them. Because every slot is
     * a string, a misordered line throws nothing. Moving profile_img to the top here to match the
     * declarations would put the amount value into profile_img and shift every later field by one,
     * leaving created_at holding the profile_img value.
     */
    protected TransactionModelTeacher(Parcel in) {
        amount = in.readString();
        id = in.readString();
        teacher_id = in.readString();
        student_id = in.readString();
        txn_id = in.readString();
        membership_plan = in.readString();
        activities = in.readString();
        transaction_status = in.readString();
        student_name = in.readString();
        student_pic = in.readString();
        batch_type = in.readString();
        batch_id = in.readString();
        order_id = in.readString();
        plan_name = in.readString();
        activity = in.readString();
        payment_mode = in.readString();
        paid_on = in.readString();
        created_at = in.readString();
        profile_img = in.readString();
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public String getTxn_id() {
        return txn_id;
    }

    public void setTxn_id(String txn_id) {
        this.txn_id = txn_id;
    }

    public String getMembership_plan() {
        return membership_plan;
    }

    public void setMembership_plan(String membership_plan) {
        this.membership_plan = membership_plan;
    }

    public String getActivities() {
        return activities;
    }

    public void setActivities(String activities) {
        this.activities = activities;
    }

    public String getTransaction_status() {
        return transaction_status;
    }

    public void setTransaction_status(String transaction_status) {
        this.transaction_status = transaction_status;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getStudent_pic() {
        return student_pic;
    }

    public void setStudent_pic(String student_pic) {
        this.student_pic = student_pic;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added to this class needs a writeString here and a readString at the same position
     * in the Parcel constructor. Adding it to only one side shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(id);
        dest.writeString(teacher_id);
        dest.writeString(student_id);
        dest.writeString(txn_id);
        dest.writeString(membership_plan);
        dest.writeString(activities);
        dest.writeString(transaction_status);
        dest.writeString(student_name);
        dest.writeString(student_pic);
        dest.writeString(batch_type);
        dest.writeString(batch_id);
        dest.writeString(order_id);
        dest.writeString(plan_name);
        dest.writeString(activity);
        dest.writeString(payment_mode);
        dest.writeString(paid_on);
        dest.writeString(created_at);
        // Written last, matching the final readString in the Parcel constructor.
        dest.writeString(profile_img);
    }


    /**
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls for the framework to fill.
     */
    public static final Creator<TransactionModelTeacher> CREATOR = new Creator<TransactionModelTeacher>() {
        @Override
        public TransactionModelTeacher createFromParcel(Parcel in) {
            return new TransactionModelTeacher(in);
        }

        @Override
        public TransactionModelTeacher[] newArray(int size) {
            return new TransactionModelTeacher[size];
        }
    };
}
