/*
 * Binds each view field of BookedSlotAdapter.ViewHolder to the matching view inside the inflated
 * row, and unbind later sets all of them back to null so the holder no longer refers to those
 * views. The constructor does every lookup at once, so a missing id fails as soon as the holder is
 * created.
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

public class BookedSlotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookedSlotAdapter.ViewHolder target;

  @UiThread
  public BookedSlotAdapter$ViewHolder_ViewBinding(BookedSlotAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given class; the quoted field name is only used in that error message.
    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'imageViewDelete'", ImageView.class);
    target.textImageCircle = Utils.findRequiredViewAsType(source, R.id.text_image_circle, "field 'textImageCircle'", TextView.class);
    target.textViewClassName = Utils.findRequiredViewAsType(source, R.id.text_view_class_name, "field 'textViewClassName'", TextView.class);
    // viewLine is a plain View field, so no type check or cast is needed.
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
    BookedSlotAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the check above and
    // throws instead of doing nothing.
    this.target = null;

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
