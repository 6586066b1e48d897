/*
 * Binds the registration screen's four inputs and its continue button. Debounced taps on continue
 * go to onViewClicked. The confirmation field is looked up after the listener is attached, but
 * every lookup finishes inside the constructor, so all fields are set once binding returns. unbind
 * nulls all five fields, detaches the listener and throws if repeated.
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

public class ImsSetDataPasswordActivity_ViewBinding implements Unbinder {
  private ImsSetDataPasswordActivity target;

  /**
   * Kept only so unbind can detach the continue button's listener.
   */
  private View view7f0901a8;

  @UiThread
  public ImsSetDataPasswordActivity_ViewBinding(ImsSetDataPasswordActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsSetDataPasswordActivity_ViewBinding(final ImsSetDataPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.otpEt = Utils.findRequiredViewAsType(source, R.id.otp_et, "field 'otpEt'", EditText.class);
    // Required like the other lookups, so a layout missing any of these ids fails at bind time.
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onViewClicked'");
    target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", Button.class);
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The confirmation field is bound last, still before the constructor returns.
    target.passwordConfirmPassEt = Utils.findRequiredViewAsType(source, R.id.password_confirm_pass_et, "field 'passwordConfirmPassEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsSetDataPasswordActivity target = this.target;
    // A second unbind throws here rather than acting on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEt = null;
    target.otpEt = null;
    target.emailEt = null;
    target.continueBtn = null;
    target.passwordConfirmPassEt = null;

    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
  }
}
