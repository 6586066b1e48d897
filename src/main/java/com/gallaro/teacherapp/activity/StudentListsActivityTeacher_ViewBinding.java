/*
 * Connects StudentListsActivityTeacher to its layout for ButterKnife. It looks up the toolbar, the
 * RecyclerView and the no-data text by id and stores them in the activity's fields. unbind clears
 * those fields and may run only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class StudentListsActivityTeacher_ViewBinding implements Unbinder {
    private StudentListsActivityTeacher target;

    @UiThread
    public StudentListsActivityTeacher_ViewBinding(StudentListsActivityTeacher target) {
        // This uses the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentListsActivityTeacher_ViewBinding(StudentListsActivityTeacher target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field when its id is missing or belongs to
        // another view type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.studentRecyclerView = Utils.findRequiredViewAsType(source, R.id.student_recycler_view, "field 'studentRecyclerView'", RecyclerView.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentListsActivityTeacher target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call fails the check above.
        this.target = null;

        target.toolbar = null;
        target.studentRecyclerView = null;
        target.noDataTv = null;
    }
}
