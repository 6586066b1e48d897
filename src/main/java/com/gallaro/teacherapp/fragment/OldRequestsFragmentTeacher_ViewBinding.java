/*
 * Connects the fragment's list and no-data fields to the views with ids old_student_rv and
 * no_data_tv in the inflated layout, and clears both fields again on unbind.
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

public class OldRequestsFragmentTeacher_ViewBinding implements Unbinder {
  private OldRequestsFragmentTeacher target;

  @UiThread
  public OldRequestsFragmentTeacher_ViewBinding(OldRequestsFragmentTeacher target, View source) {
    this.target = target;

    // Throws, naming the field, if the view is missing or of another type, instead of leaving the
    // field null.
    target.oldStudentRv = Utils.findRequiredViewAsType(source, R.id.old_student_rv, "field 'oldStudentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldRequestsFragmentTeacher target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldStudentRv = null;
    target.noDataTv = null;
  }
}
