/*
 * Looks up the toolbar, app bar and pager views by id and stores them in the activity's fields.
 * unbind later clears those fields so the activity stops holding its views.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class BatchesActivityTeacher_ViewBinding implements Unbinder {
  private BatchesActivityTeacher target;

  @UiThread
  public BatchesActivityTeacher_ViewBinding(BatchesActivityTeacher target) {
    // Uses the window's decor view as the root when searching for the three ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchesActivityTeacher_ViewBinding(BatchesActivityTeacher target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchesActivityTeacher target = this.target;
    // A second unbind call fails here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.viewpager = null;
  }
}
