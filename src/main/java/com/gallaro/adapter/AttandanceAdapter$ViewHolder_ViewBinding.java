/*
 * Connects the view fields of AttandanceAdapter.ViewHolder to views in a row and clears them
 * again. The constructor looks up each id in the source view and stores the result in the holder.
 * unbind nulls this binder's target first and then each field, so it can be called only once.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class AttandanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttandanceAdapter.ViewHolder target;

  @UiThread
  public AttandanceAdapter$ViewHolder_ViewBinding(AttandanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.text_view_label, "field 'textViewLabel'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.text_view_status, "field 'textViewStatus'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.attendanceImage = Utils.findRequiredViewAsType(source, R.id.attendance_image, "field 'attendanceImage'", ImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttandanceAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLabel = null;
    target.textViewStatus = null;
    target.textViewDate = null;
    target.attendanceImage = null;
    target.rlMain = null;
    target.cardView = null;
  }
}
