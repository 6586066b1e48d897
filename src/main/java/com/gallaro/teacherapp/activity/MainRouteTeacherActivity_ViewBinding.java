/*
 * Fills and clears MainRouteTeacherActivity's @BindView fields: the constructor looks up toolbar,
 * viewpager and sliding_tabs in a root view, and unbind sets them back to null.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MainRouteTeacherActivity_ViewBinding implements Unbinder {
  private MainRouteTeacherActivity target;

  @UiThread
  public MainRouteTeacherActivity_ViewBinding(MainRouteTeacherActivity target) {
    // With no root given, the activity's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainRouteTeacherActivity_ViewBinding(MainRouteTeacherActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here with an exception naming the field,
    // rather than as a null access later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRouteTeacherActivity target = this.target;
    // unbind works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewpager = null;
    target.slidingTabs = null;
  }
}
