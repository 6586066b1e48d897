/*
 * Binds the OTP-verification screen's four digit fields, number-change button, progress widgets,
 * timer and resend texts, and submit button to the activity. Taps on submit go to onViewClicked
 * along with the tapped view. Every view is required, so a layout lacking one fails during
 * construction rather than later. unbind nulls every field, detaches the submit listener, and may
 * run only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class VerifyOtpActivityTeacher_ViewBinding implements Unbinder {
  private VerifyOtpActivityTeacher target;

  private View view7f0907b6;

  @UiThread
  public VerifyOtpActivityTeacher_ViewBinding(VerifyOtpActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyOtpActivityTeacher_ViewBinding(final VerifyOtpActivityTeacher target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, so a missing id is reported for the first absent field. Each
    // lookup also checks the view's class against the field type.
    target.changeMobileNumber = Utils.findRequiredViewAsType(source, R.id.change_mobile_number, "field 'changeMobileNumber'", Button.class);
    target.editTextFirst = Utils.findRequiredViewAsType(source, R.id.edit_text_first, "field 'editTextFirst'", EditText.class);
    target.editTextSecond = Utils.findRequiredViewAsType(source, R.id.edit_text_second, "field 'editTextSecond'", EditText.class);
    target.editTextThird = Utils.findRequiredViewAsType(source, R.id.edit_text_third, "field 'editTextThird'", EditText.class);
    target.editTextFourth = Utils.findRequiredViewAsType(source, R.id.edit_text_fourth, "field 'editTextFourth'", EditText.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.textOtpSec = Utils.findRequiredViewAsType(source, R.id.text_otp_sec, "field 'textOtpSec'", TextView.class);
    target.rlPr = Utils.findRequiredViewAsType(source, R.id.rl_pr, "field 'rlPr'", RelativeLayout.class);
    // The submit button is fetched untyped first so the same instance can be cast into submitBtn
    // and also stored in view7f0907b6 for listener removal.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view7f0907b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike a no-argument handler, onViewClicked receives the clicked view, which here is
        // always the submit button.
        target.onViewClicked(p0);
      }
    });
    target.didNotRecive = Utils.findRequiredViewAsType(source, R.id.did_not_recive, "field 'didNotRecive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOtpActivityTeacher target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind throws instead of
    // touching the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeMobileNumber = null;
    target.editTextFirst = null;
    target.editTextSecond = null;
    target.editTextThird = null;
    target.editTextFourth = null;
    target.progressbar = null;
    target.textOtpSec = null;
    target.rlPr = null;
    target.submitBtn = null;
    target.didNotRecive = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which it holds
    // through the final target parameter.
    view7f0907b6.setOnClickListener(null);
    view7f0907b6 = null;
  }
}
