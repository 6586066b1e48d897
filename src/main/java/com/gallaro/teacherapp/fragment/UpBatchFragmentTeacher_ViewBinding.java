/*
 * Connects the two @BindView fields of UpBatchFragmentTeacher to its layout and clears them again.
 * The fragment's onCreateView creates this object through ButterKnife.bind, and the fragment's
 * onDestroyView calls unbind.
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

public class UpBatchFragmentTeacher_ViewBinding implements Unbinder {
  private UpBatchFragmentTeacher target;

  @UiThread
  public UpBatchFragmentTeacher_ViewBinding(UpBatchFragmentTeacher target, View source) {
    this.target = target;

    // Throws if either id is missing from source or has the wrong view type; the quoted field name
    // appears in that error.
    target.upcomingBatchList = Utils.findRequiredViewAsType(source, R.id.upcoming_batch_list, "field 'upcomingBatchList'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpBatchFragmentTeacher target = this.target;
    // The first unbind nulls target, so any later call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upcomingBatchList = null;
    target.noDataTv = null;
  }
}
