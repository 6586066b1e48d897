/*
 * Binds EventsListActivity's toolbar, app bar, recycler view and tag view by resource id under one
 * root view, and nulls them once in unbind. It has no click wiring, because the activity sets its
 * own listeners.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;
import com.gallaro.R;

public class EventsListActivity_ViewBinding implements Unbinder {
  private EventsListActivity target;

  @UiThread
  public EventsListActivity_ViewBinding(EventsListActivity target) {
    // Uses the decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventsListActivity_ViewBinding(EventsListActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is absent or has a different view class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.eventRecyclerView = Utils.findRequiredViewAsType(source, R.id.event_recycler_view, "field 'eventRecyclerView'", RecyclerView.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagGroup'", TagView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsListActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.eventRecyclerView = null;
    target.tagGroup = null;
  }
}
