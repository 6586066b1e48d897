package com.gallaro.roomdatabase;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Row of the student_payments table: a student's batch payment kept on the device. Every value
 * except pay_id is nullable TEXT.
 */
@Entity(tableName = "student_payments")
public class StudentPayments {
    @PrimaryKey(autoGenerate = true)
    private int pay_id;
    @ColumnInfo(name = "teacher_id")
    private String teacher_id;
    @ColumnInfo(name = "student_id")
    private String student_id;
    @ColumnInfo(name = "batch_id")
    private String batch_id;
    @ColumnInfo(name = "al_ready_student")
    private String al_ready_student;
    @ColumnInfo(name = "txn_id")
    private String txn_id;
    @ColumnInfo(name = "order_id")
    private String order_id;
    @ColumnInfo(name = "amount")
    private String amount;
    @ColumnInfo(name = "payment_mode")
    private String payment_mode;
    @ColumnInfo(name = "paid_on")
    private String paid_on;
    @ColumnInfo(name = "payment_type")
    private String payment_type;
    @ColumnInfo(name = "payment_status")
    private String payment_status;

    public int getPay_id() {
        return pay_id;
    }

    public void setPay_id(int pay_id) {
        this.pay_id = pay_id;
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

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public String getAl_ready_student() {
        return al_ready_student;
    }

    public void setAl_ready_student(String al_ready_student) {
        this.al_ready_student = al_ready_student;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }
}
