/*
 * Looks up the toolbar, tab strip and pager of NewSessionRequestActivityTeacher by id and stores
 * them in that activity's fields. It fails at once if a view is missing or has the wrong type.
 * unbind clears those fields and the held activity reference.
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

public class NewSessionRequestActivityTeacher_ViewBinding implements Unbinder {
  private NewSessionRequestActivityTeacher target;

  @UiThread
  public NewSessionRequestActivityTeacher_ViewBinding(NewSessionRequestActivityTeacher target) {
    // With no explicit root, views are searched from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSessionRequestActivityTeacher_ViewBinding(NewSessionRequestActivityTeacher target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pendingRequestsTl = Utils.findRequiredViewAsType(source, R.id.pending_requests_tl, "field 'pendingRequestsTl'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSessionRequestActivityTeacher target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pendingRequestsTl = null;
    target.viewpager = null;
  }
}
