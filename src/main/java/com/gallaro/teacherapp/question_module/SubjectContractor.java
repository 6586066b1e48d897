/*
 * Pairs the subject screen's view callback with the presenter call that fetches subjects for a
 * class.
 */
package com.gallaro.teacherapp.question_module;

import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;

import java.util.List;

public class SubjectContractor {
    public interface View {
        void updateRecyclerView(List<ClassSubjectModelTeacher> list);
    }

    public interface Presenter {
        void getAllSubject(String classId);
    }
}
