/*
 * Fills the three view fields of the send-message ViewHolder by id from the source view, and
 * unbind clears them together with the target, so a repeat call throws.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class InstituteTeacherProfileActivity$ViewHolder_ViewBinding implements Unbinder {
  private InstituteTeacherProfileActivity.ViewHolder target;

  @UiThread
  public InstituteTeacherProfileActivity$ViewHolder_ViewBinding(
      InstituteTeacherProfileActivity.ViewHolder target, View source) {
    this.target = target;

    target.textViewSendMessage = Utils.findRequiredViewAsType(source, R.id.text_view_send_message, "field 'textViewSendMessage'", TextView.class);
    target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.edit_text_message, "field 'editTextMessage'", EditText.class);
    target.buttonSend = Utils.findRequiredViewAsType(source, R.id.button_send, "field 'buttonSend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstituteTeacherProfileActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used up, so any later unbind fails
    // the null check above.
    this.target = null;

    target.textViewSendMessage = null;
    target.editTextMessage = null;
    target.buttonSend = null;
  }
}
