/*
 * Links the screen and its loader: Presenter.getAllActivities starts the fetch, and the results
 * come back through View.displayList.
 */
package com.gallaro.teacherapp.treasure_module;

import com.gallaro.teacherapp.model.MyActivityDataTeacher;

import java.util.List;

public class ActivitiesContractor {

    public interface View {
        void displayList(List<MyActivityDataTeacher> myActivityDataTeacherList);
    }

    public interface Presenter {
        void getAllActivities();
    }
}
