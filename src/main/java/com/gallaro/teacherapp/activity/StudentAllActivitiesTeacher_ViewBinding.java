/*
 * Binds the toolbar, the no-data text and the activities recycler view of
 * StudentAllActivitiesTeacher by id, and nulls them again on unbind. No click listeners are
 * attached, so unbind only clears fields.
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

public class StudentAllActivitiesTeacher_ViewBinding implements Unbinder {
  private StudentAllActivitiesTeacher target;

  @UiThread
  public StudentAllActivitiesTeacher_ViewBinding(StudentAllActivitiesTeacher target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentAllActivitiesTeacher_ViewBinding(StudentAllActivitiesTeacher target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or has the wrong view
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.activitiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.activities_recycler_view, "field 'activitiesRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAllActivitiesTeacher target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.noDataTv = null;
    target.activitiesRecyclerView = null;
  }
}
