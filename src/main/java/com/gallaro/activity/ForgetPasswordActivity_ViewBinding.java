/*
 * Binds ForgetPasswordActivity's mobile-number field and continue button. Debounced clicks on the
 * button are forwarded to the activity's no-argument onViewClicked. unbind nulls both fields and
 * detaches the listener, and it throws if called a second time.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept so that unbind can still reach the button to remove its listener after the target's
   * buttonContinue field has been nulled.
   */
  private View viewButtonContinue;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Binding against the decor view needs the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.editTextMobileNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_mobile_number, "field 'editTextMobileNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onViewClicked'");
    target.buttonContinue = Utils.castView(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
    viewButtonContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is dropped because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target is cleared on the first call, so any repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextMobileNumber = null;
    target.buttonContinue = null;

    viewButtonContinue.setOnClickListener(null);
    viewButtonContinue = null;
  }
}
