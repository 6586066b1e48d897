package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding for ReconfirmationViewHolder. Each id is required and type-checked when
 * bound, so the reconfirmation layout must contain all seventeen views, including a
 * CircleImageView for the teacher image. A missing id or a mismatched type throws as soon as the
 * holder is constructed, before the dialog content is used.
 */
public class RatingTeacherActivity$ReconfirmationViewHolder_ViewBinding implements Unbinder {
  private RatingTeacherActivity.ReconfirmationViewHolder target;

  @UiThread
  public RatingTeacherActivity$ReconfirmationViewHolder_ViewBinding(
      RatingTeacherActivity.ReconfirmationViewHolder target, View source) {
    this.target = target;

    target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", CircleImageView.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.textViewTeacherType = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_type, "field 'textViewTeacherType'", TextView.class);
    target.userDataLayout = Utils.findRequiredViewAsType(source, R.id.user_data_layout, "field 'userDataLayout'", RelativeLayout.class);
    target.textLabelSelectedDays = Utils.findRequiredViewAsType(source, R.id.text_label_selected_days, "field 'textLabelSelectedDays'", TextView.class);
    target.textSelectedDays = Utils.findRequiredViewAsType(source, R.id.text_selected_days, "field 'textSelectedDays'", TextView.class);
    target.textLabelSelectedSubjects = Utils.findRequiredViewAsType(source, R.id.text_label_selected_subjects, "field 'textLabelSelectedSubjects'", TextView.class);
    target.textSelectedSubjects = Utils.findRequiredViewAsType(source, R.id.text_selected_subjects, "field 'textSelectedSubjects'", TextView.class);
    target.textLabelTimings = Utils.findRequiredViewAsType(source, R.id.text_label_timings, "field 'textLabelTimings'", TextView.class);
    target.textTimings = Utils.findRequiredViewAsType(source, R.id.text_timings, "field 'textTimings'", TextView.class);
    target.textLabelFeesHours = Utils.findRequiredViewAsType(source, R.id.text_label_fees_hours, "field 'textLabelFeesHours'", TextView.class);
    target.textFeesHours = Utils.findRequiredViewAsType(source, R.id.text_fees_hours, "field 'textFeesHours'", TextView.class);
    target.rlBatchInfo = Utils.findRequiredViewAsType(source, R.id.rl_batch_info, "field 'rlBatchInfo'", RelativeLayout.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    target.textMessageHintChange = Utils.findRequiredViewAsType(source, R.id.text_message_hint_change, "field 'textMessageHintChange'", TextView.class);
    target.buttonYes = Utils.findRequiredViewAsType(source, R.id.button_yes, "field 'buttonYes'", Button.class);
    target.buttonNo = Utils.findRequiredViewAsType(source, R.id.button_no, "field 'buttonNo'", Button.class);
  }

  /**
   * Clears every bound view so the holder does not keep the dialog's hierarchy alive. Calling this
   * twice throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    RatingTeacherActivity.ReconfirmationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewTeacher = null;
    target.textViewTeacherName = null;
    target.textViewTeacherType = null;
    target.userDataLayout = null;
    target.textLabelSelectedDays = null;
    target.textSelectedDays = null;
    target.textLabelSelectedSubjects = null;
    target.textSelectedSubjects = null;
    target.textLabelTimings = null;
    target.textTimings = null;
    target.textLabelFeesHours = null;
    target.textFeesHours = null;
    target.rlBatchInfo = null;
    target.textMessage = null;
    target.textMessageHintChange = null;
    target.buttonYes = null;
    target.buttonNo = null;
  }
}
