/*
 * Butter Knife binder that fills the payment history activity's view fields from its layout and
 * wires the floating button to onViewClicked. Every lookup is required, and the field description
 * passed to Utils names the view when it is missing or of the wrong type. The button is also kept
 * in view7f0a00aa so unbind can detach its listener. unbind clears every bound field and may run
 * only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class StudentPaymentHistoryActivityTeacher_ViewBinding implements Unbinder {
  private StudentPaymentHistoryActivityTeacher target;

  private View view7f0a00aa;

  @UiThread
  public StudentPaymentHistoryActivityTeacher_ViewBinding(
      StudentPaymentHistoryActivityTeacher target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentPaymentHistoryActivityTeacher_ViewBinding(
      final StudentPaymentHistoryActivityTeacher target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nonAcademicStudentRv = Utils.findRequiredViewAsType(source, R.id.non_academic_student_rv, "field 'nonAcademicStudentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    view7f0a00aa = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single call, so a quick
    // double tap opens one sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentPaymentHistoryActivityTeacher target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nonAcademicStudentRv = null;
    target.noDataTv = null;
    target.fab = null;

    // Removing the listener drops its reference to the activity before the view field is cleared.
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
  }
}
