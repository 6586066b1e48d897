/*
 * Binds the toolbar, the student RecyclerView and the empty-state TextView of a
 * NonAcademicFeeStudentActivityTeacher to its fields, and clears them on unbind. The one-argument
 * constructor searches the activity window's decor view, while the two-argument form searches any
 * root view it is given. The binding keeps the target only until unbind runs, and unbind may run
 * just once.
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

public class NonAcademicFeeStudentActivityTeacher_ViewBinding implements Unbinder {
  private NonAcademicFeeStudentActivityTeacher target;

  @UiThread
  public NonAcademicFeeStudentActivityTeacher_ViewBinding(NonAcademicFeeStudentActivityTeacher target) {
    // The decor view holds the inflated content, so setContentView must already have run or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NonAcademicFeeStudentActivityTeacher_ViewBinding(NonAcademicFeeStudentActivityTeacher target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup fails with an error naming the field when the id is absent or
    // the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nonAcademicStudentRv = Utils.findRequiredViewAsType(source, R.id.non_academic_student_rv, "field 'nonAcademicStudentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonAcademicFeeStudentActivityTeacher target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after teardown.
    target.toolbar = null;
    target.nonAcademicStudentRv = null;
    target.noDataTv = null;
  }
}
