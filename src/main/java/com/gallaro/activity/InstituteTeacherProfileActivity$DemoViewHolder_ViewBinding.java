/*
 * Binds each view field of a DemoViewHolder to the view with the matching id inside the given
 * source view, and unbind sets them all back to null. The constructor must run before unbind, and
 * unbind works once only.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class InstituteTeacherProfileActivity$DemoViewHolder_ViewBinding implements Unbinder {
  private InstituteTeacherProfileActivity.DemoViewHolder target;

  @UiThread
  public InstituteTeacherProfileActivity$DemoViewHolder_ViewBinding(
      InstituteTeacherProfileActivity.DemoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // named class. The quoted field name goes into that error message.
    target.tvYour = Utils.findRequiredViewAsType(source, R.id.tv_your, "field 'tvYour'", TextView.class);
    target.tvRemainMessage = Utils.findRequiredViewAsType(source, R.id.tv_remain_message, "field 'tvRemainMessage'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.btnRequest = Utils.findRequiredViewAsType(source, R.id.btn_request, "field 'btnRequest'", Button.class);
    target.rlTotalRemain = Utils.findRequiredViewAsType(source, R.id.rl_total_remain, "field 'rlTotalRemain'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.your = Utils.findRequiredViewAsType(source, R.id.your, "field 'your'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target field is copied to a local and then cleared, so a second unbind call fails the
    // null check instead of nulling the fields again.
    InstituteTeacherProfileActivity.DemoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYour = null;
    target.tvRemainMessage = null;
    target.tvMessage = null;
    target.btnRequest = null;
    target.rlTotalRemain = null;
    target.tvCancel = null;
    target.your = null;
  }
}
