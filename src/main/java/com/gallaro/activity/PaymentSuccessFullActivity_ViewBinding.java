/*
 * Connects PaymentSuccessFullActivity's annotated fields to the views in its layout and sends taps
 * on the back-to-home button to onViewClicked. The constructor fills the fields and keeps the
 * button in a private field. unbind clears the activity reference, every field and the button's
 * listener, and it throws if it is called again.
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

public class PaymentSuccessFullActivity_ViewBinding implements Unbinder {
  private PaymentSuccessFullActivity target;

  private View view2131296500;

  @UiThread
  public PaymentSuccessFullActivity_ViewBinding(PaymentSuccessFullActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessFullActivity_ViewBinding(final PaymentSuccessFullActivity target,
      View source) {
    this.target = target;

    View view;
    target.textViewCongrats = Utils.findRequiredViewAsType(source, R.id.text_view_congrats, "field 'textViewCongrats'", TextView.class);
    target.imageViewCongrats = Utils.findRequiredViewAsType(source, R.id.image_view_congrats, "field 'imageViewCongrats'", ImageView.class);
    target.textViewTransactionSuccessFull = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_success_full, "field 'textViewTransactionSuccessFull'", TextView.class);
    target.textViewRupee = Utils.findRequiredViewAsType(source, R.id.text_view_rupee, "field 'textViewRupee'", TextView.class);
    // A missing id or a view that is not a Button stops binding with an IllegalStateException that
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.button_back_to_home, "field 'buttonBackToHome' and method 'onViewClicked'");
    target.buttonBackToHome = Utils.castView(view, R.id.button_back_to_home, "field 'buttonBackToHome'", Button.class);
    view2131296500 = view;
    // Taps that arrive before the first one is handled are dropped, so one burst of taps starts
    // only one navigation to the home screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSuccessFullActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer holds the activity while its fields are being
    // released.
    this.target = null;

    target.textViewCongrats = null;
    target.imageViewCongrats = null;
    target.textViewTransactionSuccessFull = null;
    target.textViewRupee = null;
    target.buttonBackToHome = null;

    // Detaching the listener releases the anonymous class's hold on the activity; the handle
    // itself is nulled next.
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
  }
}
