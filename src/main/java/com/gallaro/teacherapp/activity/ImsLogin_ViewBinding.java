/*
 * Connects ImsLogin's four view fields to the views in its layout. Taps on the submit button and
 * the forgot text go to ImsLogin.onViewClicked, which receives the tapped view and switches on its
 * id. unbind reverses this by dropping the field references and the listeners, and it may run only
 * once per binding.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsLogin_ViewBinding implements Unbinder {
  private ImsLogin target;

  /**
   * Kept only so unbind can remove the submit button's listener.
   */
  private View view7f0907b6;

  /**
   * Kept only so unbind can remove the forgot text's listener.
   */
  private View view7f0902bf;

  @UiThread
  public ImsLogin_ViewBinding(ImsLogin target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding, as ImsLogin does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsLogin_ViewBinding(final ImsLogin target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time when an id is missing from the layout, rather than
    // leaving a null field.
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view7f0907b6 = view;
    // The listener is debounced, so a rapid second tap is ignored instead of sending a duplicate
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_tv, "field 'forgotTv' and method 'onViewClicked'");
    target.forgotTv = Utils.castView(view, R.id.forgot_tv, "field 'forgotTv'", TextView.class);
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsLogin target = this.target;
    // A second unbind throws here instead of failing later on the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEt = null;
    target.passwordEt = null;
    target.submitBtn = null;
    target.forgotTv = null;

    view7f0907b6.setOnClickListener(null);
    view7f0907b6 = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
  }
}
