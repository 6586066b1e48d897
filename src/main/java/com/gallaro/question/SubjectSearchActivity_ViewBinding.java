/*
 * Connects SubjectSearchActivity's toolbar, subject list and submit button to the views with
 * matching ids, and clears them again. The one-argument constructor searches the window's decor
 * view, and findRequiredViewAsType fails if a view is missing or of another class. unbind nulls
 * the three fields and throws IllegalStateException on a second call, because the first call
 * clears the target reference.
 */
package com.gallaro.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SubjectSearchActivity_ViewBinding implements Unbinder {
  private SubjectSearchActivity target;

  @UiThread
  public SubjectSearchActivity_ViewBinding(SubjectSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectSearchActivity_ViewBinding(SubjectSearchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewSubjects = Utils.findRequiredViewAsType(source, R.id.recycler_view_subjects, "field 'recyclerViewSubjects'", RecyclerView.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'buttonSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewSubjects = null;
    target.buttonSubmit = null;
  }
}
