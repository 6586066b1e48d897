/*
 * Connects NewStudentPendingRequestFragmentTeacher's list and no-data fields to views in its
 * layout, and clears them again. Lookups throw IllegalStateException when an id is missing or the
 * view is of another class. unbind throws when the bindings were already cleared, since target is
 * then null.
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

public class NewStudentPendingRequestFragmentTeacher_ViewBinding implements Unbinder {
  private NewStudentPendingRequestFragmentTeacher target;

  @UiThread
  public NewStudentPendingRequestFragmentTeacher_ViewBinding(
      NewStudentPendingRequestFragmentTeacher target, View source) {
    this.target = target;

    target.newStudentRv = Utils.findRequiredViewAsType(source, R.id.new_student_rv, "field 'newStudentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStudentPendingRequestFragmentTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here.
    target.newStudentRv = null;
    target.noDataTv = null;
  }
}
