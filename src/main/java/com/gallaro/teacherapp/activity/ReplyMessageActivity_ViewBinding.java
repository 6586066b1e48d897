/*
 * Attaches ReplyMessageActivity to its views. The constructor finds the toolbar, the message and
 * time labels, the reply field and the reply button, then wires the button to onViewClicked.
 * unbind clears every field and removes the button's listener, and it may be called only once.
 */
package com.gallaro.teacherapp.activity;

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

public class ReplyMessageActivity_ViewBinding implements Unbinder {
  private ReplyMessageActivity target;

  /**
   * Held so unbind can detach the reply button's click listener after the activity's field is
   * nulled.
   */
  private View view7f090152;

  @UiThread
  public ReplyMessageActivity_ViewBinding(ReplyMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyMessageActivity_ViewBinding(final ReplyMessageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    target.replyEt = Utils.findRequiredViewAsType(source, R.id.reply_et, "field 'replyEt'", EditText.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // Found once as a plain View, so the same instance is cast to Button for the field and also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.reply_btn, "field 'replyBtn' and method 'onViewClicked'");
    target.replyBtn = Utils.castView(view, R.id.reply_btn, "field 'replyBtn'", Button.class);
    view7f090152 = view;
    // The debouncing listener ignores repeat taps until the next frame, so a double tap does not
    // send the reply twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyMessageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.messageTv = null;
    target.replyEt = null;
    target.timeTv = null;
    target.replyBtn = null;

    // Removing the listener drops the anonymous class's hold on the activity through target.
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
  }
}
