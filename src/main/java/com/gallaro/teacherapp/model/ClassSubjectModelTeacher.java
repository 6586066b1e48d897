/*
 * Mutable subject entry with an id and a select flag that callers can toggle.
 * CreateBatchModelTeacher holds a list of these as its subjects.
 */
package com.gallaro.teacherapp.model;

public class ClassSubjectModelTeacher {
    private String subject;
    private boolean select;
    private String id;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
