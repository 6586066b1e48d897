/*
 * ButterKnife binding for Notifications. The constructor finds the RecyclerView in the inflated
 * view and stores it in the fragment's field, failing if the id is missing or has the wrong type.
 * unbind nulls that field and drops the target.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class Notifications_ViewBinding implements Unbinder {
  private Notifications target;

  @UiThread
  public Notifications_ViewBinding(Notifications target, View source) {
    this.target = target;

    target.notificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.notification_recycler_view, "field 'notificationRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Notifications target = this.target;
    // The target is cleared on the first call, so any later call throws, and each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationRecyclerView = null;
  }
}
