/*
 * Holds a class name and a subject name as read-only text, with no setters.
 */
package com.gallaro.model;

public class CLassCourseDataModel {
    private String class_name;
    private String subject_name;

    public String getClass_name() {
        return class_name;
    }

    public String getSubject_name() {
        return subject_name;
    }
}
