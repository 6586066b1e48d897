/*
 * Fills the three text views of a NotificationListAdapter row holder from the row view, by id and
 * type, and nulls them in unbind. Each lookup throws if its id is absent or the view is not a
 * TextView. Clearing the target first makes a second unbind throw IllegalStateException.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NotificationListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NotificationListAdapter.MyViewHolder target;

  @UiThread
  public NotificationListAdapter$MyViewHolder_ViewBinding(NotificationListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.text_view_heading, "field 'textViewHeading'", TextView.class);
    target.textViewNotification = Utils.findRequiredViewAsType(source, R.id.text_view_notification, "field 'textViewNotification'", TextView.class);
    target.textViewNotificationDate = Utils.findRequiredViewAsType(source, R.id.text_view_notification_date, "field 'textViewNotificationDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationListAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHeading = null;
    target.textViewNotification = null;
    target.textViewNotificationDate = null;
  }
}
