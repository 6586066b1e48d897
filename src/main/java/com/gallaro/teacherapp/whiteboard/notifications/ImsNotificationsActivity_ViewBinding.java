/*
 * Connects ImsNotificationsActivity's toolbar, list and empty-message fields to its layout's views
 * by id, and unbind clears them again. The constructor must run after the content view is set,
 * because each lookup throws when a required view is missing or has another type. There is no
 * click wiring, so unbind only nulls fields.
 */
package com.gallaro.teacherapp.whiteboard.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsNotificationsActivity_ViewBinding implements Unbinder {
  private ImsNotificationsActivity target;

  @UiThread
  public ImsNotificationsActivity_ViewBinding(ImsNotificationsActivity target) {
    // Searches from the window's decor view, which contains the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsNotificationsActivity_ViewBinding(ImsNotificationsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.questionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.questions_recycler_view, "field 'questionsRecyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsNotificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.toolbar = null;
    target.questionsRecyclerView = null;
    target.noDataTv = null;
  }
}
