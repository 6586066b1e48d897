/*
 * Fills the six view fields of a live class schedule row holder by looking each one up by id in
 * the row view, with a check of its expected type, and sets them back to null on unbind. The
 * constructor runs on the UI thread, and unbind can succeed only once per binding.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class StudentLiveClassScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null in unbind, and that is how a second unbind is
   * detected.
   */
  private StudentLiveClassScheduleAdapter.ViewHolder target;

  @UiThread
  public StudentLiveClassScheduleAdapter$ViewHolder_ViewBinding(StudentLiveClassScheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and the message names the field.
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'textViewNumber'", TextView.class);
    target.textViewTopic = Utils.findRequiredViewAsType(source, R.id.text_view_topic, "field 'textViewTopic'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.buttonJoin = Utils.findRequiredViewAsType(source, R.id.button_join, "field 'buttonJoin'", Button.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLiveClassScheduleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are emptied, so any later call stops at the exception above.
    this.target = null;

    target.textViewNumber = null;
    target.textViewTopic = null;
    target.textViewDate = null;
    target.buttonJoin = null;
    target.cardViewMain = null;
    target.rlMain = null;
  }
}
