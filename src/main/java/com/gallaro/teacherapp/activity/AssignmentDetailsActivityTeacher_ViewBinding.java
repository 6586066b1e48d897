/*
 * Looks up the toolbar, tab layout and assignment container by id in a source view and stores them
 * in the activity's fields, then nulls them in unbind. The one-argument constructor searches the
 * window's decor view, so the content view must already be set.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class AssignmentDetailsActivityTeacher_ViewBinding implements Unbinder {
  private AssignmentDetailsActivityTeacher target;

  @UiThread
  public AssignmentDetailsActivityTeacher_ViewBinding(AssignmentDetailsActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignmentDetailsActivityTeacher_ViewBinding(AssignmentDetailsActivityTeacher target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.assignmentContainer = Utils.findRequiredViewAsType(source, R.id.assignment_container, "field 'assignmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentDetailsActivityTeacher target = this.target;
    // A null target means the bindings were already released, so a second unbind call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.assignmentContainer = null;
  }
}
