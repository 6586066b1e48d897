/*
 * Connects HomeTutorConfirmBookingFragmentTeacher to its layout for ButterKnife. The constructor,
 * reached through ButterKnife.bind in onCreateView, fills oldStudentRv and noDataTv from the
 * inflated view. unbind, called from onDestroyView, sets them back to null.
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

public class HomeTutorConfirmBookingFragmentTeacher_ViewBinding implements Unbinder {
  private HomeTutorConfirmBookingFragmentTeacher target;

  @UiThread
  public HomeTutorConfirmBookingFragmentTeacher_ViewBinding(
      HomeTutorConfirmBookingFragmentTeacher target, View source) {
    this.target = target;

    // Both views are required; if an id is missing from the layout or belongs to a view of another
    // type, ButterKnife throws here.
    target.oldStudentRv = Utils.findRequiredViewAsType(source, R.id.old_student_rv, "field 'oldStudentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTutorConfirmBookingFragmentTeacher target = this.target;
    // Clearing target first makes a repeated unbind fail with an exception rather than clear the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldStudentRv = null;
    target.noDataTv = null;
  }
}
