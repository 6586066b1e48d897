/*
 * Connects ImsAddNotificationsActivity's annotated fields to the views of its layout and routes
 * the send button's clicks to onViewClicked. The constructor must run after the content view is
 * set, because each lookup throws when a required view is missing or has another type. unbind
 * clears every field and the button's listener, so nothing is reached through them afterwards, and
 * it may be called only once.
 */
package com.gallaro.teacherapp.whiteboard.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsAddNotificationsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a second unbind is detected.
   */
  private ImsAddNotificationsActivity target;

  /**
   * Holds the send button so unbind can remove its click listener.
   */
  private View view2131297645;

  @UiThread
  public ImsAddNotificationsActivity_ViewBinding(ImsAddNotificationsActivity target) {
    // Searches from the window's decor view, which contains whatever setContentView inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsAddNotificationsActivity_ViewBinding(final ImsAddNotificationsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.notificationDecEditText = Utils.findRequiredViewAsType(source, R.id.notification_dec_edittext, "field 'notificationDecEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.notification_button, "field 'notificationButton' and method 'onViewClicked'");
    target.notificationButton = Utils.castView(view, R.id.notification_button, "field 'notificationButton'", Button.class);
    view2131297645 = view;
    // The debouncing listener drops extra clicks that arrive before the current one is handled,
    // which limits double sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textCharacterCounter = Utils.findRequiredViewAsType(source, R.id.text_character_counter, "field 'textCharacterCounter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsAddNotificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.toolbar = null;
    target.notificationDecEditText = null;
    target.notificationButton = null;
    target.textCharacterCounter = null;

    view2131297645.setOnClickListener(null);
    view2131297645 = null;
  }
}
