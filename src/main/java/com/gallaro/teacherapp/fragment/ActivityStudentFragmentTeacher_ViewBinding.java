/*
 * Generated ButterKnife binder that fills ActivityStudentFragmentTeacher's RecyclerView and
 * TextView fields from the inflated view and clears them again on unbind.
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

public class ActivityStudentFragmentTeacher_ViewBinding implements Unbinder {
  private ActivityStudentFragmentTeacher target;

  @UiThread
  public ActivityStudentFragmentTeacher_ViewBinding(ActivityStudentFragmentTeacher target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has the wrong type, naming the field
    // in the message.
    target.newStudentRv = Utils.findRequiredViewAsType(source, R.id.new_student_rv, "field 'newStudentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityStudentFragmentTeacher target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newStudentRv = null;
    target.noDataTv = null;
  }
}
