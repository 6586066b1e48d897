package com.gallaro.activity;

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

/**
 * ButterKnife binding for ContinueDemoViewHolder. Every listed id must exist in the dialog's
 * layout with the stated type, otherwise the lookup throws during bind.
 */
public class RatingTeacherActivity$ContinueDemoViewHolder_ViewBinding implements Unbinder {
  private RatingTeacherActivity.ContinueDemoViewHolder target;

  @UiThread
  public RatingTeacherActivity$ContinueDemoViewHolder_ViewBinding(
      RatingTeacherActivity.ContinueDemoViewHolder target, View source) {
    this.target = target;

    target.textViewWouldYou = Utils.findRequiredViewAsType(source, R.id.text_view_would_you, "field 'textViewWouldYou'", TextView.class);
    target.textViewContinue = Utils.findRequiredViewAsType(source, R.id.text_view_continue, "field 'textViewContinue'", TextView.class);
    target.textViewWith = Utils.findRequiredViewAsType(source, R.id.text_view_with, "field 'textViewWith'", TextView.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.imageViewArrow = Utils.findRequiredViewAsType(source, R.id.image_view_arrow, "field 'imageViewArrow'", ImageView.class);
    target.rlTextData = Utils.findRequiredViewAsType(source, R.id.rl_text_data, "field 'rlTextData'", RelativeLayout.class);
    target.buttonYes = Utils.findRequiredViewAsType(source, R.id.button_yes, "field 'buttonYes'", Button.class);
    target.buttonNo = Utils.findRequiredViewAsType(source, R.id.button_no, "field 'buttonNo'", Button.class);
  }

  /**
   * A binding can only be cleared once. A second call throws, because target is set to null before
   * the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    RatingTeacherActivity.ContinueDemoViewHolder target = this.target;
    // target being null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
