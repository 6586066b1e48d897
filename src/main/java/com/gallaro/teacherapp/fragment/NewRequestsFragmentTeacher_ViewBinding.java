/*
 * Binds the list and no-data views of NewRequestsFragmentTeacher from its inflated layout and
 * clears them on unbind. A missing id or wrong view class throws IllegalStateException at bind
 * time. unbind throws the same exception if the target was already cleared.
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

public class NewRequestsFragmentTeacher_ViewBinding implements Unbinder {
  private NewRequestsFragmentTeacher target;

  @UiThread
  public NewRequestsFragmentTeacher_ViewBinding(NewRequestsFragmentTeacher target, View source) {
    this.target = target;

    target.newStudentRv = Utils.findRequiredViewAsType(source, R.id.new_student_rv, "field 'newStudentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRequestsFragmentTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field that the constructor set.
    target.newStudentRv = null;
    target.noDataTv = null;
  }
}
