/*
 * Finds SessionListActivityTeacher's toolbar, session list recycler view and no-data text view by
 * id and stores them in its fields; unbind sets them back to null. The constructor that takes only
 * the activity searches the window's decor view, so it only works after setContentView has
 * inflated the layout.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SessionListActivityTeacher_ViewBinding implements Unbinder {
  private SessionListActivityTeacher target;

  @UiThread
  public SessionListActivityTeacher_ViewBinding(SessionListActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SessionListActivityTeacher_ViewBinding(SessionListActivityTeacher target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sessionListRecyclerView = Utils.findRequiredViewAsType(source, R.id.session_list_recycler_view, "field 'sessionListRecyclerView'", RecyclerView.class);
    // Throws if the id is absent from the layout or the view is not a TextView, and the message
    // names the field.
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.text_view_no_data, "field 'textViewNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionListActivityTeacher target = this.target;
    // Unbinding is allowed once only: target is cleared here, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sessionListRecyclerView = null;
    target.textViewNoData = null;
  }
}
