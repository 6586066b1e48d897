/*
 * Links the forced logout dialog's logo, message text and OK button to the fields of
 * CommonExploreActivity.ViewHolder by view id, and releases them on unbind.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class CommonExploreActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null on unbind to mark the bindings as cleared.
   */
  private CommonExploreActivity.ViewHolder target;

  @UiThread
  public CommonExploreActivity$ViewHolder_ViewBinding(CommonExploreActivity.ViewHolder target, View source) {
    this.target = target;

    // Each view must be present in source with the stated type. The quoted field name appears in
    // the error when it is missing.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.submitOk = Utils.findRequiredViewAsType(source, R.id.submit_ok, "field 'submitOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonExploreActivity.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the holder no longer references any of the dialog's views.
    target.ivLogo = null;
    target.tvMsg = null;
    target.submitOk = null;
  }
}
