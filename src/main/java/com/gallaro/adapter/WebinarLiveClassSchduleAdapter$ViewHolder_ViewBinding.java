/*
 * Connects a schedule row holder to its checkbox, number, topic, date and layout views by id, and
 * releases them on unbind. Each lookup throws if the id is absent from the row layout or the found
 * view is not of the stated type, and the message names the field. The row layout must therefore
 * contain all five ids.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class WebinarLiveClassSchduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WebinarLiveClassSchduleAdapter.ViewHolder target;

  @UiThread
  public WebinarLiveClassSchduleAdapter$ViewHolder_ViewBinding(
      final WebinarLiveClassSchduleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.checkBoxSubjectSelected = Utils.findRequiredViewAsType(source, R.id.check_box_subject_selected, "field 'checkBoxSubjectSelected'", CheckBox.class);
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'textViewNumber'", TextView.class);
    target.textViewTopic = Utils.findRequiredViewAsType(source, R.id.text_view_topic, "field 'textViewTopic'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarLiveClassSchduleAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's links to the row views so they are not kept alive through it.
    target.checkBoxSubjectSelected = null;
    target.textViewNumber = null;
    target.textViewTopic = null;
    target.textViewDate = null;
    target.rlMain = null;
  }
}
