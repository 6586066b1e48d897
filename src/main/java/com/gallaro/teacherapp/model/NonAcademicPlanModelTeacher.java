/*
 * Plan record with amount, duration, description, academy id and plan id, each of which can be
 * set. Amount and duration are strings that nothing here parses.
 */
package com.gallaro.teacherapp.model;

public class NonAcademicPlanModelTeacher {
    /**
     * This value is not validated; any text passed to the setter is kept.
     */
    private String plan_amount;
    private String plan_duration;
    private String description;
    private String academy_id;
    private String plan_id;

    public String getPlan_amount() {
        return plan_amount;
    }

    public void setPlan_amount(String plan_amount) {
        this.plan_amount = plan_amount;
    }

    public String getPlan_duration() {
        return plan_duration;
    }

    public void setPlan_duration(String plan_duration) {
        this.plan_duration = plan_duration;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * academy_id has a setter but no getter, so nothing in this class reads it back once it is
     * set.
     */
    public void setAcademy_id(String academy_id) {
        this.academy_id = academy_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }
}
