/*
 * Collects the values for a new batch through setters only. These cover teacher, name, strength,
 * topic, demo, start date and times, fee, class, subject, duration and status, plus a subject list
 * and a day list. No method in the class reads the values back. Every scalar value, including fee,
 * strength and times, is a string, so no parsing or range check happens here.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class CreateBatchModelTeacher {
    private String teacher_id;
    private String batch_name;
    private String batch_strength;
    private String topic;
    private String batch_demo;
    private String start_date;
    private String start_time;
    private String end_time;
    private String batch_fee;
    private String class_id;
    private String class_name;
    private String subject_id;
    private String subject_name;
    /**
     * Starts as an empty list. setSubjects replaces the reference rather than copying it, so later
     * changes to the caller's list show here, and passing null leaves the field null.
     */
    private List<ClassSubjectModelTeacher> subjects = new ArrayList<>();
    private String duration;
    private String batch_status;
    /**
     * Behaves like subjects: it starts empty, and setDays replaces it wholesale with the caller's
     * list.
     */
    private List<DaysModelTeacher> days = new ArrayList<>();

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setBatch_name(String batch_name) {
        this.batch_name = batch_name;
    }

    public void setBatch_strength(String batch_strength) {
        this.batch_strength = batch_strength;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setBatch_demo(String batch_demo) {
        this.batch_demo = batch_demo;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setBatch_fee(String batch_fee) {
        this.batch_fee = batch_fee;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setSubjects(List<ClassSubjectModelTeacher> subjects) {
        this.subjects = subjects;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setBatch_status(String batch_status) {
        this.batch_status = batch_status;
    }

    public void setDays(List<DaysModelTeacher> days) {
        this.days = days;
    }
}
