/*
 * Looks up the list and no-data views by id in the inflated layout and stores them in the
 * fragment's fields; unbind clears them once the view is destroyed.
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

public class OldStudentPendingRequestFragmentTeacher_ViewBinding implements Unbinder {
  private OldStudentPendingRequestFragmentTeacher target;

  @UiThread
  public OldStudentPendingRequestFragmentTeacher_ViewBinding(OldStudentPendingRequestFragmentTeacher target,
      View source) {
    this.target = target;

    // A missing view or one of the wrong type raises an exception naming the field, so the
    // fragment never gets a null here.
    target.oldStudentRv = Utils.findRequiredViewAsType(source, R.id.old_student_rv, "field 'oldStudentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldStudentPendingRequestFragmentTeacher target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldStudentRv = null;
    target.noDataTv = null;
  }
}
