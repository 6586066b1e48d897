/*
 * Binds the four views of TricksListActivity. A constructor looks up each id in a source view and
 * stores the result in the activity's fields, and unbind nulls them. A lookup that finds no view,
 * or one of another type, fails at bind time with the quoted field name in its message.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TricksListActivity_ViewBinding implements Unbinder {
  private TricksListActivity target;

  @UiThread
  public TricksListActivity_ViewBinding(TricksListActivity target) {
    // Without an explicit source, the decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TricksListActivity_ViewBinding(TricksListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewTricksList = Utils.findRequiredViewAsType(source, R.id.recycler_view_tricks_list, "field 'recyclerViewTricksList'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TricksListActivity target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewTricksList = null;
    target.noDataTv = null;
    target.progressCircular = null;
  }
}
