/*
 * Connects MyExpertBatchActivity's annotated fields to views in its layout and releases them
 * later. The one-argument constructor uses the window's decor view as the search root, so it only
 * finds views after setContentView. Each lookup throws if the id is missing or the view has the
 * wrong type.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyExpertBatchActivity_ViewBinding implements Unbinder {
  private MyExpertBatchActivity target;

  @UiThread
  public MyExpertBatchActivity_ViewBinding(MyExpertBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExpertBatchActivity_ViewBinding(MyExpertBatchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewExpertBatch = Utils.findRequiredViewAsType(source, R.id.recycler_view_expert_batch, "field 'recyclerViewExpertBatch'", RecyclerView.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.text_view_no_data, "field 'textViewNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExpertBatchActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewExpertBatch = null;
    target.textViewNoData = null;
  }
}
