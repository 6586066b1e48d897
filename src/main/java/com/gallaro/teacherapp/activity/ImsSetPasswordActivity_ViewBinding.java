// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

public class ImsSetPasswordActivity_ViewBinding implements Unbinder {
  private ImsSetPasswordActivity target;

  private View view2131624811;

  @UiThread
  public ImsSetPasswordActivity_ViewBinding(ImsSetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsSetPasswordActivity_ViewBinding(final ImsSetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.otpEt = Utils.findRequiredViewAsType(source, R.id.otp_et, "field 'otpEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onViewClicked'");
    target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", Button.class);
    view2131624811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.passwordConfirmPassEt = Utils.findRequiredViewAsType(source, R.id.password_confirm_pass_et, "field 'passwordConfirmPassEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsSetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEt = null;
    target.otpEt = null;
    target.continueBtn = null;
    target.passwordConfirmPassEt = null;

    view2131624811.setOnClickListener(null);
    view2131624811 = null;
  }
}
