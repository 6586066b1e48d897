/*
 * Binds a query fragment's views with ButterKnife. Two buttons get debounced click listeners that
 * both call target.onViewClicked. A RecyclerView, an empty-state label and a card with its icon
 * and texts are bound as plain fields. unbind() nulls those fields, detaches both listeners, and
 * throws if called twice.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QueryFragment_ViewBinding implements Unbinder {
  private QueryFragment target;

  /**
   * Kept so unbind() can detach the listeners after the fragment's button fields are nulled.
   */
  private View activeQueriesBtnView;

  private View interestedBtnView;

  @UiThread
  public QueryFragment_ViewBinding(final QueryFragment target, View source) {
    this.target = target;

    View view;
    // Both buttons share onViewClicked, so the handler can tell them apart only through the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.active_queries_btn, "field 'activeQueriesBtn' and method 'onViewClicked'");
    target.activeQueriesBtn = Utils.castView(view, R.id.active_queries_btn, "field 'activeQueriesBtn'", Button.class);
    activeQueriesBtnView = view;
    // The debounced listener suppresses a second click that lands while one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.interested_btn, "field 'interestedBtn' and method 'onViewClicked'");
    target.interestedBtn = Utils.castView(view, R.id.interested_btn, "field 'interestedBtn'", Button.class);
    interestedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without listeners; only the two buttons above take clicks through this
    // binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textViewNoDataFound = Utils.findRequiredViewAsType(source, R.id.text_view_no_data_found, "field 'textViewNoDataFound'", TextView.class);
    target.ivCircleGreen = Utils.findRequiredViewAsType(source, R.id.iv_circle_green, "field 'ivCircleGreen'", ImageView.class);
    target.tvPaymentSuccessful = Utils.findRequiredViewAsType(source, R.id.tv_payment_successful, "field 'tvPaymentSuccessful'", TextView.class);
    target.tvTaktiPaid = Utils.findRequiredViewAsType(source, R.id.tv_takti_paid, "field 'tvTaktiPaid'", TextView.class);
    target.cvPaymentSuccessful = Utils.findRequiredViewAsType(source, R.id.cv_payment_successful, "field 'cvPaymentSuccessful'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryFragment target = this.target;
    // Target is cleared before the fields, so a second unbind() call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeQueriesBtn = null;
    target.interestedBtn = null;
    target.recyclerView = null;
    target.textViewNoDataFound = null;
    target.ivCircleGreen = null;
    target.tvPaymentSuccessful = null;
    target.tvTaktiPaid = null;
    target.cvPaymentSuccessful = null;

    // Detaching the listeners drops their captured reference to the fragment.
    activeQueriesBtnView.setOnClickListener(null);
    activeQueriesBtnView = null;
    interestedBtnView.setOnClickListener(null);
    interestedBtnView = null;
  }
}
