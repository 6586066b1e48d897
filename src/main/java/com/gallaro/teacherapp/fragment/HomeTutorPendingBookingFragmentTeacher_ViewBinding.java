/*
 * Connects HomeTutorPendingBookingFragmentTeacher to its layout for ButterKnife, binding the same
 * two ids as the confirmed-booking screen. It fills oldStudentRv and noDataTv when onCreateView
 * binds and clears them when onDestroyView unbinds.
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

public class HomeTutorPendingBookingFragmentTeacher_ViewBinding implements Unbinder {
  private HomeTutorPendingBookingFragmentTeacher target;

  @UiThread
  public HomeTutorPendingBookingFragmentTeacher_ViewBinding(
      HomeTutorPendingBookingFragmentTeacher target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class, so both
    // fields are non-null after construction.
    target.oldStudentRv = Utils.findRequiredViewAsType(source, R.id.old_student_rv, "field 'oldStudentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTutorPendingBookingFragmentTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second unbind throws instead of running again.
    this.target = null;

    target.oldStudentRv = null;
    target.noDataTv = null;
  }
}
