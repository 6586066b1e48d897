/*
 * Binds RunningBatchFragment's list and no-data text from the inflated view, and requires each one
 * to exist with the expected type. unbind nulls both fields and drops the target, so a second
 * unbind throws.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class RunningBatchFragment_ViewBinding implements Unbinder {
  private RunningBatchFragment target;

  @UiThread
  public RunningBatchFragment_ViewBinding(RunningBatchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_running_batch, "field 'recyclerView'", RecyclerView.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunningBatchFragment target = this.target;
    // The target is cleared before the fields are, so repeat calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noDataTextView = null;
  }
}
