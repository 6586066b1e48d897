/*
 * Links a StudentActivitiesAdapterTeacher row's four views to the holder's fields by id when the
 * holder is bound, and unbind clears those fields again.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class StudentActivitiesAdapterTeacher$ViewHolder_ViewBinding implements Unbinder {
  private StudentActivitiesAdapterTeacher.ViewHolder target;

  /**
   * Each lookup throws when the id is missing from the row or the view is not of the given class.
   * The quoted field name is used in that error.
   */
  @UiThread
  public StudentActivitiesAdapterTeacher$ViewHolder_ViewBinding(
      StudentActivitiesAdapterTeacher.ViewHolder target, View source) {
    this.target = target;

    target.activitiesIv = Utils.findRequiredViewAsType(source, R.id.activities_iv, "field 'activitiesIv'", ImageView.class);
    target.textViewActivityName = Utils.findRequiredViewAsType(source, R.id.text_view_activity_name, "field 'textViewActivityName'", TextView.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
    target.statusActivitySwitch = Utils.findRequiredViewAsType(source, R.id.status_activity_switch, "field 'statusActivitySwitch'", SwitchCompat.class);
  }

  /**
   * Can run only once. The target is nulled first, so a second call finds null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudentActivitiesAdapterTeacher.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitiesIv = null;
    target.textViewActivityName = null;
    target.cardViewMain = null;
    target.statusActivitySwitch = null;
  }
}
