/*
 * Row type for the teacher_payments table. Room maps each annotated private field to the column of
 * the same name and reads or fills it through the matching getter and setter. Every value except
 * the key is a nullable String, including amount and validity, so any parsing into numbers or
 * dates is left to the code that reads these objects.
 */
package com.gallaro.roomdatabase;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "teacher_payments")
public class TeacherPayments {
    /**
     * An int key left at 0 counts as unset under autoGenerate, so inserting a new object lets
     * SQLite assign the next pay_id.
     */
    @PrimaryKey(autoGenerate = true)
    private int pay_id;
    @ColumnInfo(name = "teacher_id")
    private String teacher_id;
    @ColumnInfo(name = "plan_id")
    private String plan_id;
    @ColumnInfo(name = "txn_id")
    private String txn_id;
    @ColumnInfo(name = "validity")
    private String validity;
    @ColumnInfo(name = "order_id")
    private String order_id;
    @ColumnInfo(name = "payment_mode")
    private String payment_mode;
    @ColumnInfo(name = "user_role")
    private String user_role;
    @ColumnInfo(name = "payment_status")
    private String payment_status;
    /**
     * Held as TEXT, so any ordering done in SQL is by string rather than by number unless the
     * value is cast. For example, "100" sorts before "20".
     */
    @ColumnInfo(name = "amount")
    private String amount;

    public int getPay_id() {
        return pay_id;
    }

    public void setPay_id(int pay_id) {
        this.pay_id = pay_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getTxn_id() {
        return txn_id;
    }

    public void setTxn_id(String txn_id) {
        this.txn_id = txn_id;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }
}
