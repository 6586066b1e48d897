/*
 * Binds the password field, OTP field and continue button of ImsForgotActivity and routes taps on
 * the button to onViewClicked. unbind clears the fields and removes the click listener.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsForgotActivity_ViewBinding implements Unbinder {
  private ImsForgotActivity target;

  /**
   * Kept separately so that unbind can remove the listener after the target's field is cleared.
   */
  private View continueView;

  @UiThread
  public ImsForgotActivity_ViewBinding(ImsForgotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsForgotActivity_ViewBinding(final ImsForgotActivity target, View source) {
    this.target = target;

    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.otpEt = Utils.findRequiredViewAsType(source, R.id.otp_et, "field 'otpEt'", EditText.class);
    View view;
    // The view is fetched once and then cast, because it serves both the continueBtn field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onViewClicked'");
    target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", Button.class);
    continueView = view;
    // The debouncing listener drops repeat taps that come too quickly, so a double tap leads to
    // one onViewClicked call and one request.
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
    ImsForgotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEt = null;
    target.otpEt = null;
    target.continueBtn = null;

    // Removes the listener, which holds a reference to the activity, so the button no longer
    // reaches it.
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
