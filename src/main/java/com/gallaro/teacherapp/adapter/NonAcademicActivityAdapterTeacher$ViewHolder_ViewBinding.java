/*
 * Connects the activity row holder's annotated fields to their views by id, and later releases
 * them. The constructor looks up each of the five views in the row and stores it in the holder.
 * unbind clears them and may be called only once.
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

public class NonAcademicActivityAdapterTeacher$ViewHolder_ViewBinding implements Unbinder {
  private NonAcademicActivityAdapterTeacher.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent or the view is
   * not of the expected type, so a layout mismatch surfaces as soon as the holder is created.
   */
  @UiThread
  public NonAcademicActivityAdapterTeacher$ViewHolder_ViewBinding(NonAcademicActivityAdapterTeacher.ViewHolder target,
      View source) {
    this.target = target;

    target.activitiesIv = Utils.findRequiredViewAsType(source, R.id.activities_iv, "field 'activitiesIv'", ImageView.class);
    target.textViewActivityName = Utils.findRequiredViewAsType(source, R.id.text_view_activity_name, "field 'textViewActivityName'", TextView.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
    target.statusActivitySwitch = Utils.findRequiredViewAsType(source, R.id.status_activity_switch, "field 'statusActivitySwitch'", SwitchCompat.class);
    target.editIv = Utils.findRequiredViewAsType(source, R.id.edit_iv, "field 'editIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonAcademicActivityAdapterTeacher.ViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer refers to the row's views.
    target.activitiesIv = null;
    target.textViewActivityName = null;
    target.cardViewMain = null;
    target.statusActivitySwitch = null;
    target.editIv = null;
  }
}
