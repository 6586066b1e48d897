/*
 * Read-only holder for a class id and a subject id, both strings, with no setters.
 */
package com.gallaro.teacherapp.model;

public class UpdateEducationalDetailsRequestTeacher {
    private String class_id;
    private String subject_id;

    public String getClass_id() {
        return class_id;
    }

    public String getSubject_id() {
        return subject_id;
    }
}
