/*
 * Fills the view fields of a payment-history row holder from its inflated layout and empties them
 * again on release. The constructor looks up each of the ten row views by id with ButterKnife's
 * required lookup. That lookup fails at bind time if an id is missing or the view has the wrong
 * widget class, and the quoted field name only feeds the error message. The stored target is the
 * state the two methods share: unbind must come after the constructor and can succeed only once
 * per binding.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentPaymentHistoryAcademicAdapterTeacher$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private StudentPaymentHistoryAcademicAdapterTeacher.MyViewHolder target;

  @UiThread
  public StudentPaymentHistoryAcademicAdapterTeacher$MyViewHolder_ViewBinding(StudentPaymentHistoryAcademicAdapterTeacher.MyViewHolder target, View source) {
    this.target = target;

    target.txnIdTv = Utils.findRequiredViewAsType(source, R.id.txn_id_tv, "field 'txnIdTv'", TextView.class);
    target.dateNTimeTv = Utils.findRequiredViewAsType(source, R.id.date_n_time_tv, "field 'dateNTimeTv'", TextView.class);
    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.planTv = Utils.findRequiredViewAsType(source, R.id.plan_tv, "field 'planTv'", TextView.class);
    target.activitiesTv = Utils.findRequiredViewAsType(source, R.id.activities_tv, "field 'activitiesTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.paymentBy = Utils.findRequiredViewAsType(source, R.id.payment_by, "field 'paymentBy'", TextView.class);
    target.activityLayout = Utils.findRequiredViewAsType(source, R.id.activity_layout, "field 'activityLayout'", LinearLayout.class);
    target.planLayout = Utils.findRequiredViewAsType(source, R.id.plan_layout, "field 'planLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentPaymentHistoryAcademicAdapterTeacher.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be collected even while the holder object
    // is still reachable.
    target.txnIdTv = null;
    target.dateNTimeTv = null;
    target.picIv = null;
    target.nameTv = null;
    target.planTv = null;
    target.activitiesTv = null;
    target.amountTv = null;
    target.paymentBy = null;
    target.activityLayout = null;
    target.planLayout = null;
  }
}
