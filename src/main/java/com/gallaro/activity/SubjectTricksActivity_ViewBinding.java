/*
 * Fills SubjectTricksActivity's four annotated view fields from the layout and clears them again
 * on unbind. Every lookup is required, so a missing id or a wrong view type fails at bind time. No
 * listeners are registered.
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

public class SubjectTricksActivity_ViewBinding implements Unbinder {
  private SubjectTricksActivity target;

  @UiThread
  public SubjectTricksActivity_ViewBinding(SubjectTricksActivity target) {
    // Searches from the window's decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectTricksActivity_ViewBinding(SubjectTricksActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewSubjects = Utils.findRequiredViewAsType(source, R.id.recycler_view_subjects, "field 'recyclerViewSubjects'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectTricksActivity target = this.target;
    // The first unbind nulls target, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, and any later use of them fails.
    target.toolbar = null;
    target.recyclerViewSubjects = null;
    target.noDataTv = null;
    target.progressCircular = null;
  }
}
