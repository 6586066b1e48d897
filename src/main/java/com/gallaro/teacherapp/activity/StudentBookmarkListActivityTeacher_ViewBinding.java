/*
 * Binds the toolbar, the student recycler view and the no-data text of
 * StudentBookmarkListActivityTeacher by id, and nulls them on unbind. Nothing here sets listeners,
 * so unbinding only clears the target's fields.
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

public class StudentBookmarkListActivityTeacher_ViewBinding implements Unbinder {
  private StudentBookmarkListActivityTeacher target;

  @UiThread
  public StudentBookmarkListActivityTeacher_ViewBinding(StudentBookmarkListActivityTeacher target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentBookmarkListActivityTeacher_ViewBinding(StudentBookmarkListActivityTeacher target,
                                                        View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.studentRecyclerView = Utils.findRequiredViewAsType(source, R.id.student_recycler_view, "field 'studentRecyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentBookmarkListActivityTeacher target = this.target;
    // A null target means unbind has already run; calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.studentRecyclerView = null;
    target.noDataTv = null;
  }
}
