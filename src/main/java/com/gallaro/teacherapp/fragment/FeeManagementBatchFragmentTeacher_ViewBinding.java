/*
 * Binds the fragment's batch list and no-data label by id, and sets both fields back to null on
 * unbind.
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

public class FeeManagementBatchFragmentTeacher_ViewBinding implements Unbinder {
  private FeeManagementBatchFragmentTeacher target;

  @UiThread
  public FeeManagementBatchFragmentTeacher_ViewBinding(FeeManagementBatchFragmentTeacher target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // that error.
    target.batchFeeManagementList = Utils.findRequiredViewAsType(source, R.id.batch_fee_management_list, "field 'batchFeeManagementList'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeManagementBatchFragmentTeacher target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchFeeManagementList = null;
    target.noDataTv = null;
  }
}
