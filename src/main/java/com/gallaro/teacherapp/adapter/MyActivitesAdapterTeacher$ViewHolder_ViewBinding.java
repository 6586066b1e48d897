/*
 * Fills the four view fields of a MyActivitesAdapterTeacher.ViewHolder from a row view and clears
 * them again in unbind. The constructor must run first, and unbind may be called only once per
 * binding.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyActivitesAdapterTeacher$ViewHolder_ViewBinding implements Unbinder {
  private MyActivitesAdapterTeacher.ViewHolder target;

  @UiThread
  public MyActivitesAdapterTeacher$ViewHolder_ViewBinding(MyActivitesAdapterTeacher.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the requested
    // class. The quoted string names the field in that error.
    target.activitiesIv = Utils.findRequiredViewAsType(source, R.id.activities_iv, "field 'activitiesIv'", ImageView.class);
    target.textViewActivityName = Utils.findRequiredViewAsType(source, R.id.text_view_activity_name, "field 'textViewActivityName'", TextView.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivitesAdapterTeacher.ViewHolder target = this.target;
    // The first unbind sets target to null, so any second unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitiesIv = null;
    target.textViewActivityName = null;
    target.cardViewMain = null;
    target.ivDelete = null;
  }
}
