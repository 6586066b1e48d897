/*
 * Connects DemoViewHolder's fields to views inside a given root view. The constructor finds each
 * view by id and casts it, requiring every view to exist. unbind can run only once; it then clears
 * every field and throws IllegalStateException if called again.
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

public class NonAcademicTeacherActivity$DemoViewHolder_ViewBinding implements Unbinder {
  private NonAcademicTeacherActivity.DemoViewHolder target;

  @UiThread
  public NonAcademicTeacherActivity$DemoViewHolder_ViewBinding(NonAcademicTeacherActivity.DemoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the id is missing or the view has a
    // different type.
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
    NonAcademicTeacherActivity.DemoViewHolder target = this.target;
    // A cleared target marks the bindings as already released, so a second unbind fails loudly.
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
