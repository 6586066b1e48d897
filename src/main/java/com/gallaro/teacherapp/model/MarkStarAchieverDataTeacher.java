/*
 * Read-only star achiever record with class id, first name, achiever, profile picture and id as
 * strings. It has no setters and is not Parcelable, unlike its manual counterpart.
 */
package com.gallaro.teacherapp.model;

public class MarkStarAchieverDataTeacher {
    private String class_id;
    private String first_name;
    private String achiever;
    private String profile_pic;
    private String id;

    public String getClass_id() {
        return class_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getAchiever() {
        return achiever;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getId() {
        return id;
    }
}
