/*
 * Fills the toolbar and assignmentContainer fields of AssignmentDetailsActivity with the views of
 * those ids, and clears them on unbind. If a view is missing or of the wrong type, the lookup
 * fails here instead of leaving the field null.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class AssignmentDetailsActivity_ViewBinding implements Unbinder {
  private AssignmentDetailsActivity target;

  @UiThread
  public AssignmentDetailsActivity_ViewBinding(AssignmentDetailsActivity target) {
    // The one-argument form searches the whole activity layout through the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignmentDetailsActivity_ViewBinding(AssignmentDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.assignmentContainer = Utils.findRequiredViewAsType(source, R.id.assignment_container, "field 'assignmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentDetailsActivity target = this.target;
    // unbind works once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.assignmentContainer = null;
  }
}
