/*
 * Connects the six text views of a payment-history row holder to the views in its layout, and
 * clears them again on unbind. Each lookup throws with a message naming the field when its id is
 * missing or the view has another type, so a layout change shows up as soon as a row is bound.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class PaymentHistoryAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private PaymentHistoryAdapter.BatchesViewHolder target;

  @UiThread
  public PaymentHistoryAdapter$BatchesViewHolder_ViewBinding(PaymentHistoryAdapter.BatchesViewHolder target,
      View source) {
    this.target = target;

    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.textViewLabelOrderId = Utils.findRequiredViewAsType(source, R.id.text_view_label_order_id, "field 'textViewLabelOrderId'", TextView.class);
    target.textViewOrderId = Utils.findRequiredViewAsType(source, R.id.text_view_order_id, "field 'textViewOrderId'", TextView.class);
    target.textViewAmmountMoney = Utils.findRequiredViewAsType(source, R.id.text_view_ammount_money, "field 'textViewAmmountMoney'", TextView.class);
    target.textViewPaymentsDate = Utils.findRequiredViewAsType(source, R.id.text_view_payments_date, "field 'textViewPaymentsDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentHistoryAdapter.BatchesViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so after unbind this object holds no
    // reference to the holder.
    this.target = null;

    target.textViewTeacherName = null;
    target.textViewSubject = null;
    target.textViewLabelOrderId = null;
    target.textViewOrderId = null;
    target.textViewAmmountMoney = null;
    target.textViewPaymentsDate = null;
  }
}
