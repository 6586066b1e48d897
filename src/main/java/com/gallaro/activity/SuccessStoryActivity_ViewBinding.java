/*
 * Copies three views of a SuccessStoryActivity, found by id under a source view, into its toolbar,
 * app and myBatchesRecyclerView fields, and nulls them again in unbind. The one-argument
 * constructor uses the activity window's decor view as the source, so the activity's content view
 * must be set before binding.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SuccessStoryActivity_ViewBinding implements Unbinder {
  private SuccessStoryActivity target;

  @UiThread
  public SuccessStoryActivity_ViewBinding(SuccessStoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessStoryActivity_ViewBinding(SuccessStoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.myBatchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_batches_recycler_view, "field 'myBatchesRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessStoryActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.myBatchesRecyclerView = null;
  }
}
