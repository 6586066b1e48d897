/*
 * Copies four views of a TeachersListActivity, found by id under a source view, into its toolbar,
 * app, list and no-data text fields, and nulls them again in unbind. The one-argument constructor
 * uses the activity window's decor view as the source, so setContentView must have run before
 * binding.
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

public class TeachersListActivity_ViewBinding implements Unbinder {
  private TeachersListActivity target;

  @UiThread
  public TeachersListActivity_ViewBinding(TeachersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachersListActivity_ViewBinding(TeachersListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view has another type; the
    // quoted text names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.myBatchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_batches_recycler_view, "field 'myBatchesRecyclerView'", RecyclerView.class);
    target.textViewNoDataFound = Utils.findRequiredViewAsType(source, R.id.text_view_no_data_found, "field 'textViewNoDataFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachersListActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw rather than run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.myBatchesRecyclerView = null;
    target.textViewNoDataFound = null;
  }
}
