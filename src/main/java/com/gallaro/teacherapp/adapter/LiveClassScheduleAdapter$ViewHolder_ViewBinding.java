/*
 * Fills the seven view fields of a LiveClassScheduleAdapter.ViewHolder from one inflated schedule
 * row, and clears them again in unbind. The constructor must run first. unbind may run only once,
 * because it nulls target and a repeat call throws IllegalStateException.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class LiveClassScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveClassScheduleAdapter.ViewHolder target;

  @UiThread
  public LiveClassScheduleAdapter$ViewHolder_ViewBinding(LiveClassScheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every view is required: a missing id or a view of the wrong type makes the lookup throw,
    // naming the field in the message, so the row layout must define all seven ids.
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'textViewNumber'", TextView.class);
    target.textViewTopic = Utils.findRequiredViewAsType(source, R.id.text_view_topic, "field 'textViewTopic'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
    target.ButtonAdd = Utils.findRequiredViewAsType(source, R.id.button_add, "field 'ButtonAdd'", Button.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'imageViewDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveClassScheduleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.textViewNumber = null;
    target.textViewTopic = null;
    target.textViewDate = null;
    target.cardViewMain = null;
    target.ButtonAdd = null;
    target.rlMain = null;
    target.imageViewDelete = null;
  }
}
