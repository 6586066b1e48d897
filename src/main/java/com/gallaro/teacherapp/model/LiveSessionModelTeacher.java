/*
 * Collects the fields for a live session through setters only: teacher id, title, start and end
 * time, password and description. Nothing in the class reads them back.
 */
package com.gallaro.teacherapp.model;

public class LiveSessionModelTeacher {
    private String teacher_id;
    private String title;
    private String startTime;
    private String endTime;
    /**
     * The password is held as a plain String.
     */
    private String password;
    private String description;

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
