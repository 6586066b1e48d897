/*
 * Fills a FeePlanAdapter.ViewHolder with the eleven views of one fee-plan row and clears them
 * again on unbind. The constructor finds each view inside the row by id and class, and a missing
 * or mistyped view stops binding with an exception, so the row layout must contain all of them.
 * unbind may run only once; a second call throws.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class FeePlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private FeePlanAdapter.ViewHolder target;

  @UiThread
  public FeePlanAdapter$ViewHolder_ViewBinding(FeePlanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Looked up inside this row only, so the same image_view_activity id in the dialog layout does
    // not clash.
    target.imageViewActivity = Utils.findRequiredViewAsType(source, R.id.image_view_activity, "field 'imageViewActivity'", ImageView.class);
    target.textViewActivityLabel = Utils.findRequiredViewAsType(source, R.id.text_view_activity_label, "field 'textViewActivityLabel'", TextView.class);
    target.textViewActivityName = Utils.findRequiredViewAsType(source, R.id.text_view_activity_name, "field 'textViewActivityName'", TextView.class);
    target.textViewAmountLabel = Utils.findRequiredViewAsType(source, R.id.text_view_amount_label, "field 'textViewAmountLabel'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.text_view_amount, "field 'textViewAmount'", TextView.class);
    target.textViewDurationLabel = Utils.findRequiredViewAsType(source, R.id.text_view_duration_label, "field 'textViewDurationLabel'", TextView.class);
    target.textViewDurationValue = Utils.findRequiredViewAsType(source, R.id.text_view_duration_value, "field 'textViewDurationValue'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
    target.buttonBookTrial = Utils.findRequiredViewAsType(source, R.id.button_book_trial, "field 'buttonBookTrial'", Button.class);
    target.buttonPayNow = Utils.findRequiredViewAsType(source, R.id.button_pay_now, "field 'buttonPayNow'", Button.class);
    target.buttonAlreadyStudent = Utils.findRequiredViewAsType(source, R.id.button_already_student, "field 'buttonAlreadyStudent'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeePlanAdapter.ViewHolder target = this.target;
    // A second call fails here rather than nulling the fields of a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewActivity = null;
    target.textViewActivityLabel = null;
    target.textViewActivityName = null;
    target.textViewAmountLabel = null;
    target.textViewAmount = null;
    target.textViewDurationLabel = null;
    target.textViewDurationValue = null;
    target.textViewDescription = null;
    target.buttonBookTrial = null;
    target.buttonPayNow = null;
    target.buttonAlreadyStudent = null;
  }
}
