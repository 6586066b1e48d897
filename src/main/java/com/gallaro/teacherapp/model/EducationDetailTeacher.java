/*
 * Read-only education record with class and subject names, a sub-topic name and the matching class
 * and subject ids. All are strings, and no method of this class assigns them.
 */
package com.gallaro.teacherapp.model;

public class EducationDetailTeacher {
    private String class_name;
    private String subject;
    private String sub_topic_name;
    private String class_id;
    private String subject_id;

    public String getClass_name() {
        return class_name;
    }

    public String getSubject() {
        return subject;
    }

    public String getSub_topic_name() {
        return sub_topic_name;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getSubject_id() {
        return subject_id;
    }
}
