/*
 * Groups booking inputs (batch, subjects, days, class, teacher, fees) behind getters only; unlike
 * its neighbours it is not Parcelable.
 */
package com.gallaro.model;

import java.util.ArrayList;
import java.util.List;

public class BookSessionDemoClassParameter {
    private UnBookedModel batchModel;
    /**
     * Lists start empty, so a default-built object returns non-null lists; the getters return the
     * live lists, so caller edits change this object.
     */
    private List<HomeTutorSubjectsModel> subjects = new ArrayList<>();
    private List<DaysdataModel> days = new ArrayList<>();
    private String class_id;
    private String class_name;
    private String teacher_id;
    private String fees;

    public UnBookedModel getBatchModel() {
        return batchModel;
    }

    public List<HomeTutorSubjectsModel> getSubjects() {
        return subjects;
    }

    public List<DaysdataModel> getDays() {
        return days;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getFees() {
        return fees;
    }
}
