/*
 * Fills the fragment's pastBatchList and noDataTv fields from the views with ids past_batch_list
 * and no_data_tv, and nulls them again on unbind.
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

public class PastBatchFragmentTeacher_ViewBinding implements Unbinder {
  private PastBatchFragmentTeacher target;

  @UiThread
  public PastBatchFragmentTeacher_ViewBinding(PastBatchFragmentTeacher target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing from the layout or the view has another
    // type.
    target.pastBatchList = Utils.findRequiredViewAsType(source, R.id.past_batch_list, "field 'pastBatchList'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastBatchFragmentTeacher target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pastBatchList = null;
    target.noDataTv = null;
  }
}
