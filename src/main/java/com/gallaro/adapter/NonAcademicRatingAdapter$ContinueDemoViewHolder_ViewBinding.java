/*
 * Binds the eight views of the continue-with-teacher dialog to the fields of a
 * ContinueDemoViewHolder, and later releases them. The constructor finds each id inside the given
 * source view. unbind may run only once, and after it the holder keeps no view references.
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

public class NonAcademicRatingAdapter$ContinueDemoViewHolder_ViewBinding implements Unbinder {
  private NonAcademicRatingAdapter.ContinueDemoViewHolder target;

  /**
   * The source must already hold the dialog layout. Every lookup is required and fails with an
   * error naming the field when its id is absent or of another class.
   */
  @UiThread
  public NonAcademicRatingAdapter$ContinueDemoViewHolder_ViewBinding(
      NonAcademicRatingAdapter.ContinueDemoViewHolder target, View source) {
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

  @Override
  @CallSuper
  public void unbind() {
    NonAcademicRatingAdapter.ContinueDemoViewHolder target = this.target;
    // A null target means unbind already ran, so throwing stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder outlive the dialog without keeping its views.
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
