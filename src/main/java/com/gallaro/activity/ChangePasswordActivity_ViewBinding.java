/*
 * Connects ChangePasswordActivity's fields to views under a root view and wires the continue
 * button to onViewClicked(), which takes no arguments. The one-argument constructor uses the
 * activity's decor view as the root. unbind clears the fields and detaches the click listener, and
 * a second unbind throws IllegalStateException.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Holds the continue button so unbind can remove its listener after the activity's field has
   * been nulled.
   */
  private View view2131296512;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.editTextOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_old_password, "field 'editTextOldPassword'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'editTextPassword'", EditText.class);
    target.editTextConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_confirm_password, "field 'editTextConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onViewClicked'");
    target.buttonContinue = Utils.castView(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
    view2131296512 = view;
    // ButterKnife's debouncing listener suppresses rapid repeated taps. The tapped view is not
    // passed on, because the target method takes no parameters.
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
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextOldPassword = null;
    target.editTextPassword = null;
    target.editTextConfirmPassword = null;
    target.buttonContinue = null;

    // The listener captures the activity, so clearing it stops the button from keeping the
    // activity reachable.
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
  }
}
