/*
 * Assigns the activity's annotated fields from views looked up by id under a root view, and routes
 * taps on the floating button to onViewClicked; unbind undoes all of this. The one-argument
 * constructor uses the window's decor view as the root, so the content view must already be set.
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

public class StudentPaymentHistoryAcademicActivityTeacher_ViewBinding implements Unbinder {
  private StudentPaymentHistoryAcademicActivityTeacher target;

  private View fabView;

  @UiThread
  public StudentPaymentHistoryAcademicActivityTeacher_ViewBinding(StudentPaymentHistoryAcademicActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentPaymentHistoryAcademicActivityTeacher_ViewBinding(final StudentPaymentHistoryAcademicActivityTeacher target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nonAcademicStudentRv = Utils.findRequiredViewAsType(source, R.id.non_academic_student_rv, "field 'nonAcademicStudentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    // The button is both stored in a field and given a click handler, so its view is also kept in
    // fabView, letting unbind detach the listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a quick double tap opens only one sheet.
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
    StudentPaymentHistoryAcademicActivityTeacher target = this.target;
    // A second call fails loudly rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nonAcademicStudentRv = null;
    target.noDataTv = null;
    target.fab = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
