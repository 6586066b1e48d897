/*
 * Binds DemoStudentFragmentTeacher's RecyclerView and no-data TextView from its layout, and clears
 * both on unbind. Each lookup throws if its id is missing or the view has another type.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class DemoStudentFragmentTeacher_ViewBinding implements Unbinder {
  private DemoStudentFragmentTeacher target;

  @UiThread
  public DemoStudentFragmentTeacher_ViewBinding(DemoStudentFragmentTeacher target, View source) {
    this.target = target;

    target.newStudentRv = Utils.findRequiredViewAsType(source, R.id.new_student_rv, "field 'newStudentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoStudentFragmentTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.newStudentRv = null;
    target.noDataTv = null;
  }
}
