/*
 * Fills ProgramBatchListActivity's four view fields from a root view and clears them again. The
 * constructor looks up each id under source and casts it, failing if a view is missing or of the
 * wrong class. unbind nulls the fields and the stored target, and throws if called a second time.
 * No listeners are attached, so fields are all unbind has to clear.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ProgramBatchListActivity_ViewBinding implements Unbinder {
  private ProgramBatchListActivity target;

  @UiThread
  public ProgramBatchListActivity_ViewBinding(ProgramBatchListActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgramBatchListActivity_ViewBinding(ProgramBatchListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewBatches = Utils.findRequiredViewAsType(source, R.id.recycler_view_batches, "field 'recyclerViewBatches'", RecyclerView.class);
    target.textViewNoBatchFound = Utils.findRequiredViewAsType(source, R.id.text_view_no_batch_found, "field 'textViewNoBatchFound'", TextView.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramBatchListActivity target = this.target;
    // A repeated unbind finds the target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewBatches = null;
    target.textViewNoBatchFound = null;
    target.app = null;
  }
}
