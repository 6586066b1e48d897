/*
 * Binds the views that DetailReplyMessageActivity's fields need by looking each id up under a root
 * view and casting it to the field's type. Findings use Butter Knife's required lookup, so a
 * missing id or a view of the wrong class fails at bind time rather than leaving a null field.
 * unbind() releases every field and may be called only once per instance.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class DetailReplyMessageActivity_ViewBinding implements Unbinder {
  private DetailReplyMessageActivity target;

  @UiThread
  public DetailReplyMessageActivity_ViewBinding(DetailReplyMessageActivity target) {
    // The window's decor view is the top of the activity's hierarchy, so every id in the content
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailReplyMessageActivity_ViewBinding(DetailReplyMessageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.textViewMessageLabel = Utils.findRequiredViewAsType(source, R.id.text_view_message_label, "field 'textViewMessageLabel'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    target.textViewMessageReplyLable = Utils.findRequiredViewAsType(source, R.id.text_view_message_reply_lable, "field 'textViewMessageReplyLable'", TextView.class);
    // replyEt is typed as TextView here, so any view with this id must be a TextView or a subclass
    // such as EditText.
    target.replyEt = Utils.findRequiredViewAsType(source, R.id.reply_et, "field 'replyEt'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailReplyMessageActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.textViewMessageLabel = null;
    target.messageTv = null;
    target.textViewMessageReplyLable = null;
    target.replyEt = null;
    target.timeTv = null;
  }
}
