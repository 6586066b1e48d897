/*
 * Holds a teacher's account details: id, first name, mobile, role and email are readable, while
 * first_name and user_role can also be changed.
 */
package com.gallaro.teacherapp.model;

public class TeacherInfoNewModelTeacher {
    private String id;
    private String first_name;
    private String mobile;
    private String user_role;
    private String email;
    /**
     * teacher_id and barcodeType have setters and no getters; within this class they are
     * write-only.
     */
    private String teacher_id;
    private String barcodeType;

    public String getId() {
        return id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getEmail() {
        return email;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setBarcodeType(String barcodeType) {
        this.barcodeType = barcodeType;
    }
}
