/*
 * Plain holder for one query entry with eleven string fields, such as class, board, fees and id,
 * exposed only through getters. It is not Parcelable, so it cannot be put into a Parcel as it
 * stands. The query response carries lists of it. Every field starts null.
 */
package com.gallaro.model;

public class QueryDataModel {
    private String class_name;
    private String board;
    private String gender;
    private String fees;
    private String fees_type;
    private String subject_name;
    private String additinal_info;
    private String tutor_type;
    private String online_class;
    private String created;
    private String id;

    public String getClass_name() {
        return class_name;
    }

    public String getBoard() {
        return board;
    }

    public String getGender() {
        return gender;
    }

    public String getFees() {
        return fees;
    }

    public String getFees_type() {
        return fees_type;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getAdditinal_info() {
        return additinal_info;
    }

    public String getTutor_type() {
        return tutor_type;
    }

    public String getOnline_class() {
        return online_class;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }
}
