/*
 * Holds one sub-topic's name, id and expert value; only expert has a setter, so it is the one
 * field callers can change here.
 */
package com.gallaro.teacherapp.model;

public class SubTopicsModelTeacher {
    private String topic_name;
    private String expert;
    private String id;

    public String getTopic_name() {
        return topic_name;
    }

    public String getExpert() {
        return expert;
    }

    public void setExpert(String expert) {
        this.expert = expert;
    }

    public String getId() {
        return id;
    }
}
