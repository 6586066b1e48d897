/*
 * Binds the toolbar, demo list, no-data text and progress spinner of StudentDemoActivity from a
 * root view, and nulls them in unbind, which throws if called twice. The constructor throws if any
 * of the four ids is missing or has another view type.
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

public class StudentDemoActivity_ViewBinding implements Unbinder {
  private StudentDemoActivity target;

  @UiThread
  public StudentDemoActivity_ViewBinding(StudentDemoActivity target) {
    // Uses the decor view as root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentDemoActivity_ViewBinding(StudentDemoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewRecentlyDemo = Utils.findRequiredViewAsType(source, R.id.recycler_view_recently_demo, "field 'recyclerViewRecentlyDemo'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentDemoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the activity object lives on.
    target.toolbar = null;
    target.recyclerViewRecentlyDemo = null;
    target.noDataTv = null;
    target.progressCircular = null;
  }
}
