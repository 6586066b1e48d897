/*
 * Connects ViewAllTeacherActivity's @BindView fields to views in its layout, and clears them on
 * unbind.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ViewAllTeacherActivity_ViewBinding implements Unbinder {
  private ViewAllTeacherActivity target;

  @UiThread
  public ViewAllTeacherActivity_ViewBinding(ViewAllTeacherActivity target) {
    // With no root given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAllTeacherActivity_ViewBinding(ViewAllTeacherActivity target, View source) {
    this.target = target;

    // Each lookup requires that the id exists with that type, so a changed layout fails here
    // instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.myBatchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_batches_recycler_view, "field 'myBatchesRecyclerView'", RecyclerView.class);
    target.textViewNoDataFound = Utils.findRequiredViewAsType(source, R.id.text_view_no_data_found, "field 'textViewNoDataFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllTeacherActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the object is left unbound from here on.
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.tabs = null;
    target.myBatchesRecyclerView = null;
    target.textViewNoDataFound = null;
  }
}
