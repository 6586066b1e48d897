/*
 * Connects the two @BindView fields of UnBookedSessionFragmentTeacher to its layout and clears
 * them again. The fragment's ButterKnife.bind call creates this object, and the fragment's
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

public class UnBookedSessionFragmentTeacher_ViewBinding implements Unbinder {
  private UnBookedSessionFragmentTeacher target;

  @UiThread
  public UnBookedSessionFragmentTeacher_ViewBinding(UnBookedSessionFragmentTeacher target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or has the wrong view type; the quoted field name
    // appears in that error.
    target.pastBatchList = Utils.findRequiredViewAsType(source, R.id.past_batch_list, "field 'pastBatchList'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnBookedSessionFragmentTeacher target = this.target;
    // After the first unbind target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pastBatchList = null;
    target.noDataTv = null;
  }
}
