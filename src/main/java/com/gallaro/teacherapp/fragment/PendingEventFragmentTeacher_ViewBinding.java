/*
 * Fills the fragment's upcomingBatchList and noDataTv from the views with ids upcoming_batch_list
 * and no_data_tv, and clears both on unbind.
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

public class PendingEventFragmentTeacher_ViewBinding implements Unbinder {
  private PendingEventFragmentTeacher target;

  @UiThread
  public PendingEventFragmentTeacher_ViewBinding(PendingEventFragmentTeacher target, View source) {
    this.target = target;

    // Throws, naming the field, if the view is absent or not of the expected type.
    target.upcomingBatchList = Utils.findRequiredViewAsType(source, R.id.upcoming_batch_list, "field 'upcomingBatchList'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingEventFragmentTeacher target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upcomingBatchList = null;
    target.noDataTv = null;
  }
}
