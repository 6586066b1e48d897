/*
 * Fills the activity's toolbar, recycler view and empty-state text view from views found by id in
 * a source view, and nulls those fields in unbind. The one-argument constructor searches the
 * window's decor view, so it works only after setContentView.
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

public class AssignmentsListActivityTeacher_ViewBinding implements Unbinder {
  private AssignmentsListActivityTeacher target;

  @UiThread
  public AssignmentsListActivityTeacher_ViewBinding(AssignmentsListActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignmentsListActivityTeacher_ViewBinding(AssignmentsListActivityTeacher target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so a
    // layout mismatch fails here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.questionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.questions_recycler_view, "field 'questionsRecyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentsListActivityTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.questionsRecyclerView = null;
    target.noDataTv = null;
  }
}
