/*
 * Butter Knife binder for the visit list activity: it looks up the toolbar, list and empty-message
 * views by id and assigns them to the activity's fields. No click handlers are wired here. unbind
 * nulls the three fields and throws if the bindings were already cleared.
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

public class StudentVisitListActivityTeacher_ViewBinding implements Unbinder {
  private StudentVisitListActivityTeacher target;

  @UiThread
  public StudentVisitListActivityTeacher_ViewBinding(StudentVisitListActivityTeacher target) {
    // Uses the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentVisitListActivityTeacher_ViewBinding(StudentVisitListActivityTeacher target,
      View source) {
    this.target = target;

    // Each lookup is required; a missing or mistyped view fails with an exception naming the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.studentRecyclerView = Utils.findRequiredViewAsType(source, R.id.student_recycler_view, "field 'studentRecyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentVisitListActivityTeacher target = this.target;
    // Prevents unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.studentRecyclerView = null;
    target.noDataTv = null;
  }
}
