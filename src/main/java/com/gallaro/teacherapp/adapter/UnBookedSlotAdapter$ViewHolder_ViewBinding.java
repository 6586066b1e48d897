/*
 * Connects the nine view fields of an unbooked-session row holder to views found by id in the
 * row's layout, and clears them on unbind. The constructor looks up each id inside the source view
 * and casts it to the field's type. unbind drops the held target and nulls every field, and a
 * second call throws IllegalStateException because the target is already null.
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

public class UnBookedSlotAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null here means the bindings have been cleared.
   */
  private UnBookedSlotAdapter.ViewHolder target;

  @UiThread
  public UnBookedSlotAdapter$ViewHolder_ViewBinding(UnBookedSlotAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the layout has no view with that
    // id.
    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'imageViewDelete'", ImageView.class);
    target.textImageCircle = Utils.findRequiredViewAsType(source, R.id.text_image_circle, "field 'textImageCircle'", TextView.class);
    target.textViewClassName = Utils.findRequiredViewAsType(source, R.id.text_view_class_name, "field 'textViewClassName'", TextView.class);
    // findRequiredView is used without a cast because viewLine is declared as a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.text_view_amount, "field 'textViewAmount'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
    target.textViewSchedule = Utils.findRequiredViewAsType(source, R.id.text_view_schedule, "field 'textViewSchedule'", TextView.class);
    target.cardViewSchedule = Utils.findRequiredViewAsType(source, R.id.card_view_schedule, "field 'cardViewSchedule'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the field before nulling the views makes any later unbind call fail at the check
    // above.
    UnBookedSlotAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping the row's views alive after unbinding.
    target.imageViewDelete = null;
    target.textImageCircle = null;
    target.textViewClassName = null;
    target.viewLine = null;
    target.textViewAmount = null;
    target.textViewSubject = null;
    target.cardViewMain = null;
    target.textViewSchedule = null;
    target.cardViewSchedule = null;
  }
}
