/*
 * Binds the batch list and no-data text of TeacherExpertBatchFragment from its root view and
 * clears them again on unbind. Both ids must exist with the stated types, or construction throws.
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

public class TeacherExpertBatchFragment_ViewBinding implements Unbinder {
  private TeacherExpertBatchFragment target;

  @UiThread
  public TeacherExpertBatchFragment_ViewBinding(TeacherExpertBatchFragment target, View source) {
    this.target = target;

    target.recyclerViewExpBatches = Utils.findRequiredViewAsType(source, R.id.recycler_view_exp_batches, "field 'recyclerViewExpBatches'", RecyclerView.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.text_view_no_data, "field 'textViewNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherExpertBatchFragment target = this.target;
    // Unbind may run once per binding; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls both fields the constructor set, so the fragment holds no views after its view is
    // destroyed.
    target.recyclerViewExpBatches = null;
    target.textViewNoData = null;
  }
}
