/*
 * Copies seven child views of a notification row into the matching fields of a MyViewHolder, and
 * clears those fields again in unbind. The constructor looks up each view by id in the source view
 * and casts it to the field's type. Utils.findRequiredViewAsType throws when an id is missing or
 * the view has another type, and the quoted field name goes into that error message. A binding can
 * be unbound only once.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.gallaro.R;

public class NotificationBadgeCounterDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null here means the bindings were already
   * released.
   */
  private NotificationBadgeCounterDataAdapter.MyViewHolder target;

  @UiThread
  public NotificationBadgeCounterDataAdapter$MyViewHolder_ViewBinding(
      NotificationBadgeCounterDataAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'imageViewDelete'", ImageView.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.text_view_heading, "field 'textViewHeading'", TextView.class);
    target.textViewNotification = Utils.findRequiredViewAsType(source, R.id.text_view_notification, "field 'textViewNotification'", TextView.class);
    target.textViewNotificationDate = Utils.findRequiredViewAsType(source, R.id.text_view_notification_date, "field 'textViewNotificationDate'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRevealLayout.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationBadgeCounterDataAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call hits the null
    // check above and throws instead of running twice.
    this.target = null;

    target.imageViewDelete = null;
    target.textViewHeading = null;
    target.textViewNotification = null;
    target.textViewNotificationDate = null;
    target.llData = null;
    target.swipeLayout = null;
    target.cardViewMain = null;
  }
}
