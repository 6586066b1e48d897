/*
 * Binds the toolbar, history list and no-data text of PaymentHistoryTeacherActivity to its layout.
 * Construction fails if any required id is missing or mistyped. No click handlers are bound, so
 * unbind only nulls the three fields, and it throws if called a second time.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class PaymentHistoryTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect a repeated call.
   */
  private PaymentHistoryTeacherActivity target;

  @UiThread
  public PaymentHistoryTeacherActivity_ViewBinding(PaymentHistoryTeacherActivity target) {
    // Looks views up in the window's decor view, which contains the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentHistoryTeacherActivity_ViewBinding(PaymentHistoryTeacherActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewPaymentHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_payment_history, "field 'recyclerViewPaymentHistory'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentHistoryTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewPaymentHistory = null;
    target.tvNoData = null;
  }
}
