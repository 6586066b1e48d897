package com.gallaro.teacherapp.adapter;

import android.content.Context;

import com.gallaro.teacherapp.model.BookmarkedStudentModel;

import java.util.List;

/**
 * Rows of ViewMyProfileFragment (students who viewed the profile, getViewedProfile). The rows are
 * the same student cards as BookmarkStudentAdapter's (name, photo, area, time), so it reuses them.
 */
public class ViewedProfileAdapter extends BookmarkStudentAdapter {
    public ViewedProfileAdapter(Context context, List<BookmarkedStudentModel> viewedStudentModels) {
        super(context, viewedStudentModels);
    }
}
