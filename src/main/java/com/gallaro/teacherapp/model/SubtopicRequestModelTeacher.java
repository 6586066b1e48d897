/*
 * Serializable holder for one sub-topic name. Until it is set, the getter returns an empty string
 * rather than null.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;

public class SubtopicRequestModelTeacher  implements Serializable {
    private String subtopicName = "";

    public String getSubtopicName() {
        return subtopicName;
    }

    public void setSubtopicName(String subtopicName) {
        this.subtopicName = subtopicName;
    }
}
