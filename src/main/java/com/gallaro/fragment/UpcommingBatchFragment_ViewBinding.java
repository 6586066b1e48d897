/*
 * Binds the upcoming-batch fragment's RecyclerView and no-data TextView from the inflated layout
 * and nulls them on unbind; a second unbind throws IllegalStateException.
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

public class UpcommingBatchFragment_ViewBinding implements Unbinder {
  private UpcommingBatchFragment target;

  @UiThread
  public UpcommingBatchFragment_ViewBinding(UpcommingBatchFragment target, View source) {
    this.target = target;

    // Both ids must exist in the layout with these types, or the lookup throws an exception naming
    // the quoted field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_upcomming_batch, "field 'recyclerView'", RecyclerView.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcommingBatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noDataTextView = null;
  }
}
