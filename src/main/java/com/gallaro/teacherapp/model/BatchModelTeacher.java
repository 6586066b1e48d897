/*
 * Write-only batch descriptor: the id, name and topic can be set, but no getter reads them back.
 */
package com.gallaro.teacherapp.model;

public class BatchModelTeacher {
    private String batchId;
    private String batchName;
    private String topic;

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
