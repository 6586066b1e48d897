/*
 * Gathers a fee record through setters only: teacher, batch and student ids, plan name, amount,
 * pending amount, payment date, batch type and order id. The class has no getters or constructor
 * arguments.
 */
package com.gallaro.teacherapp.model;

public class ManualFeeModelTeacher {
    private String teacher_id;
    private String batch_id;
    private String plan_name;
    /**
     * Amounts and the payment date are plain strings. Nothing here validates or parses them, so
     * whatever format the caller passes is kept as is.
     */
    private String amount;
    private String pending;
    private String student_id;
    private String paid_on;
    private String batch_type;
    private String order_id;

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setPaid_on(String paid_on) {
        this.paid_on = paid_on;
    }

    public void setBatch_type(String batch_type) {
        this.batch_type = batch_type;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
