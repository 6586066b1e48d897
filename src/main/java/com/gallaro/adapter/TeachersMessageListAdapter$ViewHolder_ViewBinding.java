/*
 * Binds the four views of a message row to the holder's fields by id, and unbind sets them back to
 * null. The first unbind drops the holder reference, so a second call throws
 * IllegalStateException.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TeachersMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeachersMessageListAdapter.ViewHolder target;

  @UiThread
  public TeachersMessageListAdapter$ViewHolder_ViewBinding(
      TeachersMessageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout has no view with this id or
    // the view is not of the given class.
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    target.readMoreBtn = Utils.findRequiredViewAsType(source, R.id.read_more_btn, "field 'readMoreBtn'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.replyBtn = Utils.findRequiredViewAsType(source, R.id.reply_btn, "field 'replyBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachersMessageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;
    target.readMoreBtn = null;
    target.timeTv = null;
    target.replyBtn = null;
  }
}
