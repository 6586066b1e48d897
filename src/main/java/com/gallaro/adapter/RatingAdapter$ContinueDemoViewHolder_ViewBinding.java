/*
 * Fills the eight view fields of the continue-demo holder by id from a root view, then empties
 * them on unbind. The holder is stored so unbind can reach it later; unbind nulls that reference
 * before clearing the fields, so a repeated call throws instead of touching a holder that is
 * already cleared.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class RatingAdapter$ContinueDemoViewHolder_ViewBinding implements Unbinder {
  private RatingAdapter.ContinueDemoViewHolder target;

  @UiThread
  public RatingAdapter$ContinueDemoViewHolder_ViewBinding(RatingAdapter.ContinueDemoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root passed in or the found view is not the
    // requested class; the quoted field name appears in that error so the failing field can be
    // traced.
    target.textViewWouldYou = Utils.findRequiredViewAsType(source, R.id.text_view_would_you, "field 'textViewWouldYou'", TextView.class);
    target.textViewContinue = Utils.findRequiredViewAsType(source, R.id.text_view_continue, "field 'textViewContinue'", TextView.class);
    target.textViewWith = Utils.findRequiredViewAsType(source, R.id.text_view_with, "field 'textViewWith'", TextView.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.imageViewArrow = Utils.findRequiredViewAsType(source, R.id.image_view_arrow, "field 'imageViewArrow'", ImageView.class);
    target.rlTextData = Utils.findRequiredViewAsType(source, R.id.rl_text_data, "field 'rlTextData'", RelativeLayout.class);
    target.buttonYes = Utils.findRequiredViewAsType(source, R.id.button_yes, "field 'buttonYes'", Button.class);
    target.buttonNo = Utils.findRequiredViewAsType(source, R.id.button_no, "field 'buttonNo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingAdapter.ContinueDemoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what turns a second unbind into the exception above.
    this.target = null;

    target.textViewWouldYou = null;
    target.textViewContinue = null;
    target.textViewWith = null;
    target.textViewTeacherName = null;
    target.imageViewArrow = null;
    target.rlTextData = null;
    target.buttonYes = null;
    target.buttonNo = null;
  }
}
