/*
 * Pairs the class-list presenter, which starts loading, with the view that receives the loaded
 * classes.
 */
package com.gallaro.teacherapp.question_module;

import com.gallaro.teacherapp.model.ClassModelTeacher;

import java.util.List;

public interface ClassListContractor {

    interface Presenter {
        void getAllClasses();
    }

    interface View {
        void updateRecyclerView(List<ClassModelTeacher> classModelList);
    }
}
