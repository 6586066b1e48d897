/*
 * Wires the dialog's views into a TeacherLiveClassScheduleActivity.ViewHolder and later releases
 * them. The constructor looks up each required view in source by id and casts it to its declared
 * type. unbind clears the same five fields, so it must come after construction and can run only
 * once.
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

public class TeacherLiveClassScheduleActivity$ViewHolder_ViewBinding implements Unbinder {
  private TeacherLiveClassScheduleActivity.ViewHolder target;

  @UiThread
  public TeacherLiveClassScheduleActivity$ViewHolder_ViewBinding(
      TeacherLiveClassScheduleActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and names the quoted field in that error.
    target.etOccurOnceStartDate = Utils.findRequiredViewAsType(source, R.id.et_occur_once_start_date, "field 'etOccurOnceStartDate'", EditText.class);
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    target.etTopic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", EditText.class);
    target.buttonAdd = Utils.findRequiredViewAsType(source, R.id.button_add, "field 'buttonAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLiveClassScheduleActivity.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOccurOnceStartDate = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.etTopic = null;
    target.buttonAdd = null;
  }
}
