/*
 * Holds one plan or purchase record as plain strings and lets Android carry it between components
 * through a Parcel. Callers fill it through the no-argument constructor and setters. writeToParcel
 * flattens the fourteen string fields in a fixed sequence, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. No field is parsed or checked,
 * so amounts, dates and flags stay as whatever text they were given, including null.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PackegeData implements Parcelable {
    /**
     * Every field is a String, so values such as amount, discount or validity are kept as text and
     * never parsed here; a caller needing a number must parse the text and handle null itself.
     */
    private String plan_id;
    private String discount;
    private String validity;
    private String amount;


    private String order_id;
    private String paid_on;
    private String expired_on;
    private String isexpired;

    private String id;
    private String query_id;
    private String teacher_id;
    private String txn_id;
    private String payment_status;

    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuery_id() {
        return query_id;
    }

    public void setQuery_id(String query_id) {
        this.query_id = query_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTxn_id() {
        return txn_id;
    }

    public void setTxn_id(String txn_id) {
        this.txn_id = txn_id;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsexpired() {
        return isexpired;
    }

    public void setIsexpired(String isexpired) {
        this.isexpired = isexpired;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPaid_on() {
        return paid_on;
    }

    public void setPaid_on(String paid_on) {
        this.paid_on = paid_on;
    }

    public String getExpired_on() {
        return expired_on;
    }

    public void setExpired_on(String expired_on) {
        this.expired_on = expired_on;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public PackegeData() {
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is the parcel format. title is written before payment_status and id,
        // which differs from the declaration order, and the Parcel constructor must read in
        // exactly this sequence or every later string lands in the wrong field.
        dest.writeString(this.plan_id);
        dest.writeString(this.discount);
        dest.writeString(this.validity);
        dest.writeString(this.amount);
        dest.writeString(this.order_id);
        dest.writeString(this.paid_on);
        dest.writeString(this.expired_on);
        dest.writeString(this.isexpired);
        dest.writeString(this.title);
        dest.writeString(this.payment_status);
        dest.writeString(this.id);
        dest.writeString(this.query_id);
        dest.writeString(this.teacher_id);
        dest.writeString(this.txn_id);
    }

    /**
     * Reads the strings in the same order writeToParcel wrote them. A new field must go in at the
     * same position in both methods.
     */
    protected PackegeData(Parcel in) {
        this.plan_id = in.readString();
        this.discount = in.readString();
        this.validity = in.readString();
        this.amount = in.readString();
        this.order_id = in.readString();
        this.paid_on = in.readString();
        this.expired_on = in.readString();
        this.isexpired = in.readString();
        this.title = in.readString();
        this.payment_status = in.readString();
        this.id = in.readString();
        this.query_id = in.readString();
        this.teacher_id = in.readString();
        this.txn_id = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents include no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable: Android looks up this static field by name to rebuild single
     * instances and arrays.
     */
    public static final Creator<PackegeData> CREATOR = new Creator<PackegeData>() {
        @Override
        public PackegeData createFromParcel(Parcel source) {
            return new PackegeData(source);
        }

        @Override
        public PackegeData[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new PackegeData[size];
        }
    };
}
