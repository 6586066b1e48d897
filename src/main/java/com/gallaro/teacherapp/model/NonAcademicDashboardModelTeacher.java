/*
 * Immutable display item made of a text, a description text and an int drawable value. All three
 * are set once by the constructor and only read after that.
 */
package com.gallaro.teacherapp.model;

public class NonAcademicDashboardModelTeacher {
    private String text;
    private String descriptionText;
    private int drawable;

    public NonAcademicDashboardModelTeacher(String text, String descriptionText, int drawable) {
        this.text = text;
        this.descriptionText = descriptionText;
        this.drawable = drawable;
    }

    public String getText() {
        return text;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public int getDrawable() {
        return drawable;
    }
}
