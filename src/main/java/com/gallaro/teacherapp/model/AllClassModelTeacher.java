/*
 * Holds a status string with lists of classes, class subjects and chapters, through plain getters
 * and setters, and has no parcel or serialization support of its own. Each list starts empty, so a
 * fresh object reports no classes, subjects or chapters rather than null.
 */
package com.gallaro.teacherapp.model;

import com.gallaro.model.ChapterModel;

import java.util.ArrayList;
import java.util.List;

public class AllClassModelTeacher {
    private String status;
    private List<ClassModelTeacher> classes = new ArrayList<>();
    private List<ClassSubjectModelTeacher> subjects = new ArrayList<>();
    /**
     * ChapterModel comes from the com.gallaro.model package, not from this one like the other
     * element types.
     */
    private List<ChapterModel> chapter_list = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ClassModelTeacher> getClasses() {
        return classes;
    }

    public void setClasses(List<ClassModelTeacher> classes) {
        this.classes = classes;
    }

    public List<ClassSubjectModelTeacher> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<ClassSubjectModelTeacher> subjects) {
        this.subjects = subjects;
    }

    public List<ChapterModel> getChapter_list() {
        return chapter_list;
    }

    public void setChapter_list(List<ChapterModel> chapter_list) {
        this.chapter_list = chapter_list;
    }
}
