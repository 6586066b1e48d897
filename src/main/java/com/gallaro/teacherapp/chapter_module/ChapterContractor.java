/*
 * Declares the View and Presenter roles that ChapterActivity and ChapterPresenter implement.
 */
package com.gallaro.teacherapp.chapter_module;

import com.gallaro.model.ChapterModel;

import java.util.List;

public class ChapterContractor {
    public interface View {
        void updateRecyclerView(List<ChapterModel> list);
        void openQuestionActivity();
    }

    public interface Presenter {
        /**
         * ChapterActivity passes the subject id here.
         */
        void getAllChapter(String subjectId);

    }
}
