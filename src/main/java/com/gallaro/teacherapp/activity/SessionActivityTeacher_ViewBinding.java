/*
 * Assigns SessionActivityTeacher's toolbar and session list recycler view from the views with
 * matching ids, and clears both fields in unbind. The one-argument constructor searches the
 * activity window's decor view, so setContentView must already have run.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SessionActivityTeacher_ViewBinding implements Unbinder {
  private SessionActivityTeacher target;

  @UiThread
  public SessionActivityTeacher_ViewBinding(SessionActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SessionActivityTeacher_ViewBinding(SessionActivityTeacher target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type. The error message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sessionListRecyclerView = Utils.findRequiredViewAsType(source, R.id.session_list_recycler_view, "field 'sessionListRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionActivityTeacher target = this.target;
    // Unbinding works only once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sessionListRecyclerView = null;
  }
}
