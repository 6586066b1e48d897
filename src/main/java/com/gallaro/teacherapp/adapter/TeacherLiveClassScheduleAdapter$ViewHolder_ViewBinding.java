/*
 * Looks up the five views of a schedule row by resource id, type-checks them and stores them in
 * the schedule holder's fields. unbind later drops those references. It can run only once, since
 * it clears the target first and throws if the target is already cleared.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TeacherLiveClassScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherLiveClassScheduleAdapter.ViewHolder target;

  @UiThread
  public TeacherLiveClassScheduleAdapter$ViewHolder_ViewBinding(TeacherLiveClassScheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup throw, with the quoted field name
    // in the message.
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'textViewNumber'", TextView.class);
    target.textViewTopic = Utils.findRequiredViewAsType(source, R.id.text_view_topic, "field 'textViewTopic'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLiveClassScheduleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind reaches the exception above.
    this.target = null;

    target.textViewNumber = null;
    target.textViewTopic = null;
    target.textViewDate = null;
    target.cardViewMain = null;
    target.rlMain = null;
  }
}
