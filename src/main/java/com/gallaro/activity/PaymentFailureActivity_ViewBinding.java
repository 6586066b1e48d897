/*
 * Looks up the payment failure screen's views in a root view and stores them in the activity's
 * fields, then routes taps on the back-to-home button to the activity's onViewClicked. unbind
 * reverses this by nulling the fields and removing the listener, and it may run only once per
 * binding. The single-argument constructor searches the window's decor view, so the layout has to
 * be set before binding.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class PaymentFailureActivity_ViewBinding implements Unbinder {
  private PaymentFailureActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the same view it was set on.
   */
  private View viewButtonBackToHome;

  @UiThread
  public PaymentFailureActivity_ViewBinding(PaymentFailureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentFailureActivity_ViewBinding(final PaymentFailureActivity target, View source) {
    this.target = target;

    View view;
    target.textViewOops = Utils.findRequiredViewAsType(source, R.id.text_view_oops, "field 'textViewOops'", TextView.class);
    target.imageViewOops = Utils.findRequiredViewAsType(source, R.id.image_view_oops, "field 'imageViewOops'", ImageView.class);
    target.textViewTransactionSuccessFull = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_success_full, "field 'textViewTransactionSuccessFull'", TextView.class);
    target.textViewRupee = Utils.findRequiredViewAsType(source, R.id.text_view_rupee, "field 'textViewRupee'", TextView.class);
    // The view is looked up once and then cast separately because the same view serves both the
    // field and the click handler, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.button_back_to_home, "field 'buttonBackToHome' and method 'onViewClicked'");
    target.buttonBackToHome = Utils.castView(view, R.id.button_back_to_home, "field 'buttonBackToHome'", Button.class);
    viewButtonBackToHome = view;
    // A debouncing listener drops rapid repeat taps, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentFailureActivity target = this.target;
    // The target reference doubles as the bound flag, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewOops = null;
    target.imageViewOops = null;
    target.textViewTransactionSuccessFull = null;
    target.textViewRupee = null;
    target.buttonBackToHome = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    viewButtonBackToHome.setOnClickListener(null);
    viewButtonBackToHome = null;
  }
}
