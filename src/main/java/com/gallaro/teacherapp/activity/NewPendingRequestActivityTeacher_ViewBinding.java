/*
 * Connects the toolbar, tab strip and pager of NewPendingRequestActivityTeacher to its fields by
 * looking them up by id under a root view, and clears them again on unbind. Each lookup fails with
 * an error naming the field if the id is missing or the view is of another type.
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

public class NewPendingRequestActivityTeacher_ViewBinding implements Unbinder {
  private NewPendingRequestActivityTeacher target;

  @UiThread
  public NewPendingRequestActivityTeacher_ViewBinding(NewPendingRequestActivityTeacher target) {
    // Uses the activity's decor view as the root, so any view in its content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPendingRequestActivityTeacher_ViewBinding(NewPendingRequestActivityTeacher target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pendingRequestsTl = Utils.findRequiredViewAsType(source, R.id.pending_requests_tl, "field 'pendingRequestsTl'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPendingRequestActivityTeacher target = this.target;
    // target is set to null on the first unbind, so a second call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pendingRequestsTl = null;
    target.viewpager = null;
  }
}
