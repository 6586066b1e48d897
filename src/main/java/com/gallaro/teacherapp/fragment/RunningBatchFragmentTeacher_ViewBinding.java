/*
 * Implements ButterKnife's Unbinder for RunningBatchFragmentTeacher: the constructor looks up the
 * running-batch RecyclerView and the no-data TextView in the source view and assigns them to the
 * fragment, and unbind nulls both.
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

public class RunningBatchFragmentTeacher_ViewBinding implements Unbinder {
  private RunningBatchFragmentTeacher target;

  @UiThread
  public RunningBatchFragmentTeacher_ViewBinding(RunningBatchFragmentTeacher target, View source) {
    this.target = target;

    target.runningBatchRecyclerView = Utils.findRequiredViewAsType(source, R.id.running_batch_recycler_view, "field 'runningBatchRecyclerView'", RecyclerView.class);
    // Both lookups throw at bind time if running_batch_fragment_teacher lacks the id or the view
    // type differs.
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunningBatchFragmentTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled on the first unbind, so any repeated call fails with the exception above.
    this.target = null;

    target.runningBatchRecyclerView = null;
    target.noDataTv = null;
  }
}
