/*
 * Assignment record with six string fields and getters only. Nothing in the class sets the fields,
 * so a plain new instance returns null from every getter. Serializable lets the whole object be
 * written and restored as a unit.
 */
package com.gallaro.model;

import java.io.Serializable;

public class AssignmentData implements Serializable {
    private String name;
    private String description;
    private String image;
    private String subject;
    private String classname;
    private String date;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getSubject() {
        return subject;
    }

    public String getClassname() {
        return classname;
    }

    public String getDate() {
        return date;
    }
}
