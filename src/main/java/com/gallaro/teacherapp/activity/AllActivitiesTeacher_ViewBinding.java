/*
 * Wires AllActivitiesTeacher's three view fields for ButterKnife. The two-argument constructor
 * finds each id under the source view and assigns it to the target's field; findRequiredViewAsType
 * fails if the view is absent or of another type. unbind nulls those fields and the stored target,
 * so a second call throws.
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

public class AllActivitiesTeacher_ViewBinding implements Unbinder {
  private AllActivitiesTeacher target;

  @UiThread
  public AllActivitiesTeacher_ViewBinding(AllActivitiesTeacher target) {
    // With no explicit root, the activity window's decor view is searched, which covers the whole
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllActivitiesTeacher_ViewBinding(AllActivitiesTeacher target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.activitiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.activities_recycler_view, "field 'activitiesRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllActivitiesTeacher target = this.target;
    // The target is nulled on the first unbind, so this guard makes a repeated call fail instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.noDataTv = null;
    target.activitiesRecyclerView = null;
  }
}
