/*
 * Serializable holder that pairs a sub-topic string with an expert flag. The flag stays false
 * until setExpert is called, and nothing here checks the string.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;

public class SubTopicsDataTeacher implements Serializable {

    private String sub_topic_name_id;
    private boolean isExpert;

    public String getSub_topic_name_id() {
        return sub_topic_name_id;
    }

    public void setSub_topic_name_id(String sub_topic_name_id) {
        this.sub_topic_name_id = sub_topic_name_id;
    }

    public boolean isExpert() {
        return isExpert;
    }

    public void setExpert(boolean expert) {
        isExpert = expert;
    }
}
