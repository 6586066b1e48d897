/*
 * Binds PaymentFailureTeacherActivity's annotated fields to its layout views and sends button taps
 * to onViewClicked. The constructor resolves every id and fails immediately if a required view is
 * missing or of a different type. unbind later nulls the fields and removes the button listener,
 * and it must be called at most once.
 */
package com.gallaro.teacherapp.activity;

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

public class PaymentFailureTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind relies on this.
   */
  private PaymentFailureTeacherActivity target;

  /**
   * Held so unbind can remove the listener from the same button it was attached to.
   */
  private View buttonBackToHomeView;

  @UiThread
  public PaymentFailureTeacherActivity_ViewBinding(PaymentFailureTeacherActivity target) {
    // Uses the decor view so the lookups cover the entire window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentFailureTeacherActivity_ViewBinding(final PaymentFailureTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    target.textViewOops = Utils.findRequiredViewAsType(source, R.id.text_view_oops, "field 'textViewOops'", TextView.class);
    target.imageViewOops = Utils.findRequiredViewAsType(source, R.id.image_view_oops, "field 'imageViewOops'", ImageView.class);
    target.textViewTransactionSuccessFull = Utils.findRequiredViewAsType(source, R.id.text_view_transaction_success_full, "field 'textViewTransactionSuccessFull'", TextView.class);
    target.textViewRupee = Utils.findRequiredViewAsType(source, R.id.text_view_rupee, "field 'textViewRupee'", TextView.class);
    // Looked up as a plain View because it serves both as the typed field and as the listener
    // owner.
    view = Utils.findRequiredView(source, R.id.button_back_to_home, "field 'buttonBackToHome' and method 'onViewClicked'");
    target.buttonBackToHome = Utils.castView(view, R.id.button_back_to_home, "field 'buttonBackToHome'", Button.class);
    buttonBackToHomeView = view;
    // The debounced listener drops a tap arriving while an earlier one is still pending, so a
    // double tap launches home only once.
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
    PaymentFailureTeacherActivity target = this.target;
    // A null target means unbind already ran, and repeating it is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewOops = null;
    target.imageViewOops = null;
    target.textViewTransactionSuccessFull = null;
    target.textViewRupee = null;
    target.buttonBackToHome = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    buttonBackToHomeView.setOnClickListener(null);
    buttonBackToHomeView = null;
  }
}
