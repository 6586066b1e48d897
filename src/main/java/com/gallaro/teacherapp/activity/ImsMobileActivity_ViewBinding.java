/*
 * Binds ImsMobileActivity's mobile field and continue button from its layout. Debounced taps on
 * the button go to onViewClicked, which takes no view argument. unbind clears both fields and the
 * listener, and it throws if called again.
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

public class ImsMobileActivity_ViewBinding implements Unbinder {
  private ImsMobileActivity target;

  /**
   * Held only so unbind can detach the continue button's listener.
   */
  private View view7f0901a8;

  @UiThread
  public ImsMobileActivity_ViewBinding(ImsMobileActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsMobileActivity_ViewBinding(final ImsMobileActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without mobile_et fails at bind time.
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onViewClicked'");
    target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", Button.class);
    view7f0901a8 = view;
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
    ImsMobileActivity target = this.target;
    // Makes a repeated unbind fail loudly instead of acting on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEt = null;
    target.continueBtn = null;

    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
  }
}
