/*
 * Binds the toolbar, the request TabLayout and the ViewPager of a
 * NonAcademicRequestActivityTeacher to its fields and nulls them on unbind. The one-argument
 * constructor looks in the activity window's decor view, and the other constructor looks under any
 * given root. The target is held only until unbind, which can run once.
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

public class NonAcademicRequestActivityTeacher_ViewBinding implements Unbinder {
  private NonAcademicRequestActivityTeacher target;

  @UiThread
  public NonAcademicRequestActivityTeacher_ViewBinding(NonAcademicRequestActivityTeacher target) {
    // The decor view contains the content only after setContentView, so binding must follow it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NonAcademicRequestActivityTeacher_ViewBinding(NonAcademicRequestActivityTeacher target,
      View source) {
    this.target = target;

    // Each required lookup fails, naming the field, when the id is missing or the view has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pendingRequestsTl = Utils.findRequiredViewAsType(source, R.id.pending_requests_tl, "field 'pendingRequestsTl'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonAcademicRequestActivityTeacher target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views held by the activity.
    target.toolbar = null;
    target.pendingRequestsTl = null;
    target.viewpager = null;
  }
}
