/*
 * Binds and releases the two views the approved-events fragment uses: the constructor finds the
 * list and the no-data label in the given root view and stores them on the fragment, and unbind
 * clears both fields.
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

public class ApprovedEventFragmentTeacher_ViewBinding implements Unbinder {
  private ApprovedEventFragmentTeacher target;

  @UiThread
  public ApprovedEventFragmentTeacher_ViewBinding(ApprovedEventFragmentTeacher target,
      View source) {
    this.target = target;

    target.upcomingBatchList = Utils.findRequiredViewAsType(source, R.id.upcoming_batch_list, "field 'upcomingBatchList'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovedEventFragmentTeacher target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upcomingBatchList = null;
    target.noDataTv = null;
  }
}
