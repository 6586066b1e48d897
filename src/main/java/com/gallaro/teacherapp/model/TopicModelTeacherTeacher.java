/*
 * Read-only holder for a single topic name, with no setter.
 */
package com.gallaro.teacherapp.model;

public class TopicModelTeacherTeacher {
    private String topic_name;

    public String getTopic_name() {
        return topic_name;
    }
}
