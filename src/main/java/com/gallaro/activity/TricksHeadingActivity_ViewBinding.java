/*
 * Binds the four views of TricksHeadingActivity. A constructor looks up each id in a source view
 * and assigns the result to the activity's package-visible fields, and unbind clears them again. A
 * lookup that finds no view, or a view of another type, fails at bind time with the quoted field
 * name in its message.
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

public class TricksHeadingActivity_ViewBinding implements Unbinder {
  private TricksHeadingActivity target;

  @UiThread
  public TricksHeadingActivity_ViewBinding(TricksHeadingActivity target) {
    // With no explicit source, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TricksHeadingActivity_ViewBinding(TricksHeadingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewHeadings = Utils.findRequiredViewAsType(source, R.id.recycler_view_headings, "field 'recyclerViewHeadings'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TricksHeadingActivity target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewHeadings = null;
    target.noDataTv = null;
    target.progressCircular = null;
  }
}
