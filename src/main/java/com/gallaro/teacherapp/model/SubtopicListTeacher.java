/*
 * Serializable pair of a sub-topic name and its id, both kept as strings with no parsing or
 * checks. Each is null until its setter runs.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;

public class SubtopicListTeacher implements Serializable {

    private String sub_topic_name;
    private String sub_topic_id;



    public String getSub_topic_name() {
        return sub_topic_name;
    }

    public void setSub_topic_name(String sub_topic_name) {
        this.sub_topic_name = sub_topic_name;
    }

    public String getSub_topic_id() {
        return sub_topic_id;
    }

    public void setSub_topic_id(String sub_topic_id) {
        this.sub_topic_id = sub_topic_id;
    }
}
