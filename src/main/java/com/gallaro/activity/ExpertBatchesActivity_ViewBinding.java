/*
 * Connects ExpertBatchesActivity's toolbar, batch list and no-data text fields to the views under
 * a root, by default the window's decor view. unbind sets all three back to null and throws if the
 * bindings were already cleared.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ExpertBatchesActivity_ViewBinding implements Unbinder {
  private ExpertBatchesActivity target;

  @UiThread
  public ExpertBatchesActivity_ViewBinding(ExpertBatchesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertBatchesActivity_ViewBinding(ExpertBatchesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewExpBatches = Utils.findRequiredViewAsType(source, R.id.recycler_view_exp_batches, "field 'recyclerViewExpBatches'", RecyclerView.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.text_view_no_data, "field 'textViewNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertBatchesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the IllegalStateException above.
    this.target = null;

    target.toolbar = null;
    target.recyclerViewExpBatches = null;
    target.textViewNoData = null;
  }
}
