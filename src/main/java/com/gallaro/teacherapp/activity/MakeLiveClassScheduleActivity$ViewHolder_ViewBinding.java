/*
 * Binds the schedule dialog's five views into a ViewHolder's fields and clears them again. The
 * constructor looks up each view in the source by id and expected type. unbind empties the same
 * fields and can run only once per binding.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MakeLiveClassScheduleActivity$ViewHolder_ViewBinding implements Unbinder {
  private MakeLiveClassScheduleActivity.ViewHolder target;

  @UiThread
  public MakeLiveClassScheduleActivity$ViewHolder_ViewBinding(
      MakeLiveClassScheduleActivity.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The field name passed
    // in is the one shown in that error, so a broken layout reports which binding failed.
    target.etOccurOnceStartDate = Utils.findRequiredViewAsType(source, R.id.et_occur_once_start_date, "field 'etOccurOnceStartDate'", EditText.class);
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    target.etTopic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", EditText.class);
    target.buttonAdd = Utils.findRequiredViewAsType(source, R.id.button_add, "field 'buttonAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeLiveClassScheduleActivity.ViewHolder target = this.target;
    // The target reference is dropped before the fields are cleared, so a second unbind call stops
    // here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOccurOnceStartDate = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.etTopic = null;
    target.buttonAdd = null;
  }
}
