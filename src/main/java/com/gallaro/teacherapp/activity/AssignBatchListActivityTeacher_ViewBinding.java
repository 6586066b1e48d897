/*
 * Wires AssignBatchListActivityTeacher's RecyclerView, no-data text and toolbar for ButterKnife.
 * The two-argument constructor finds each id under the source view and stores it in the matching
 * field, failing when a view is missing or of the wrong type. unbind resets all three fields and
 * the target, and a second call throws.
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

public class AssignBatchListActivityTeacher_ViewBinding implements Unbinder {
  private AssignBatchListActivityTeacher target;

  @UiThread
  public AssignBatchListActivityTeacher_ViewBinding(AssignBatchListActivityTeacher target) {
    // The activity's window decor view is used as the search root when none is supplied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignBatchListActivityTeacher_ViewBinding(AssignBatchListActivityTeacher target, View source) {
    this.target = target;

    target.nonAcademicStudentRv = Utils.findRequiredViewAsType(source, R.id.non_academic_student_rv, "field 'nonAcademicStudentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignBatchListActivityTeacher target = this.target;
    // After the first unbind the target is null, so this guard makes repeated calls throw rather
    // than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nonAcademicStudentRv = null;
    target.noDataTv = null;
    target.toolbar = null;
  }
}
