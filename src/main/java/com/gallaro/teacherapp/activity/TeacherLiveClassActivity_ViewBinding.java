/*
 * Binds TeacherLiveClassActivity's toolbar, list and empty-state text from its layout, failing
 * fast if any id is missing or has another type. unbind nulls the same three fields once and
 * throws on a repeat call. The one-argument constructor searches the window's decor view, so it
 * must run after setContentView.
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

public class TeacherLiveClassActivity_ViewBinding implements Unbinder {
  private TeacherLiveClassActivity target;

  @UiThread
  public TeacherLiveClassActivity_ViewBinding(TeacherLiveClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherLiveClassActivity_ViewBinding(TeacherLiveClassActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewLiveClass = Utils.findRequiredViewAsType(source, R.id.recycler_view_live_class, "field 'recyclerViewLiveClass'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLiveClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind hit the check above.
    this.target = null;

    target.toolbar = null;
    target.recyclerViewLiveClass = null;
    target.noDataTv = null;
  }
}
