package com.gallaro.teacherapp.model;

public class NonAcademicDashboardModelTeacher {
    private String text;
    private String descriptionText;
    private int drawable;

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
