/*
 * Connects the view fields of MyBatchesAdapter.BatchDetailViewHolder to the views of the batch
 * detail layout, and later releases them. The constructor looks up each field by resource id under
 * the source view and stores the result directly in the holder. unbind undoes this by setting the
 * same fields to null. Each instance binds one holder once, and unbind can run only once, because
 * it clears the stored holder reference first.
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

public class MyBatchesAdapter$BatchDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it, and the first unbind sets it to null, which
   * is how a second unbind is detected.
   */
  private MyBatchesAdapter.BatchDetailViewHolder target;

  /**
   * Must run on the main thread because it touches views. When the holder is bound from a Dialog,
   * source is the root view of the dialog's window, so the layout must already be the dialog's
   * content.
   */
  @UiThread
  public MyBatchesAdapter$BatchDetailViewHolder_ViewBinding(MyBatchesAdapter.BatchDetailViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the quoted text, if
    // the id is missing under source or the view is not of the given class. A layout change that
    // drops or retypes any of these views therefore fails here, not later as a null field.
    target.textViewLableTeacherNameValue = Utils.findRequiredViewAsType(source, R.id.textView_lable_teacher_name_value, "field 'textViewLableTeacherNameValue'", TextView.class);
    // The three divider lines are typed as plain View, so only their presence is checked, not
    // their class.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.textViewTutorType = Utils.findRequiredViewAsType(source, R.id.text_view_tutor_type, "field 'textViewTutorType'", TextView.class);
    target.rlTeacherData = Utils.findRequiredViewAsType(source, R.id.rl_teacher_data, "field 'rlTeacherData'", RelativeLayout.class);
    target.imageViewCalender = Utils.findRequiredViewAsType(source, R.id.image_view_calender, "field 'imageViewCalender'", ImageView.class);
    target.textViewDateOfJoining = Utils.findRequiredViewAsType(source, R.id.text_view_date_of_joining, "field 'textViewDateOfJoining'", TextView.class);
    target.textViewDateOfJoiningValue = Utils.findRequiredViewAsType(source, R.id.text_view_date_of_joining_value, "field 'textViewDateOfJoiningValue'", TextView.class);
    target.rlDateOfJoining = Utils.findRequiredViewAsType(source, R.id.rl_date_of_joining, "field 'rlDateOfJoining'", RelativeLayout.class);
    target.imageViewBatchTiming = Utils.findRequiredViewAsType(source, R.id.image_view_batch_timing, "field 'imageViewBatchTiming'", ImageView.class);
    target.textViewBatchTimingLable = Utils.findRequiredViewAsType(source, R.id.text_view_batch_timing_lable, "field 'textViewBatchTimingLable'", TextView.class);
    target.textViewBatchTimingValue = Utils.findRequiredViewAsType(source, R.id.text_view_batch_timing_value, "field 'textViewBatchTimingValue'", TextView.class);
    target.rlBatchTiming = Utils.findRequiredViewAsType(source, R.id.rl_batch_timing, "field 'rlBatchTiming'", RelativeLayout.class);
    target.imageViewCourseDuration = Utils.findRequiredViewAsType(source, R.id.image_view_course_duration, "field 'imageViewCourseDuration'", ImageView.class);
    target.textViewCourseDurationLable = Utils.findRequiredViewAsType(source, R.id.text_view_course_duration_lable, "field 'textViewCourseDurationLable'", TextView.class);
    target.textViewCourseDurationValue = Utils.findRequiredViewAsType(source, R.id.text_view_course_duration_value, "field 'textViewCourseDurationValue'", TextView.class);
    target.rlCourseDuration = Utils.findRequiredViewAsType(source, R.id.rl_course_duration, "field 'rlCourseDuration'", RelativeLayout.class);
    target.line3 = Utils.findRequiredView(source, R.id.line_3, "field 'line3'");
    target.textViewBatchFeesLable = Utils.findRequiredViewAsType(source, R.id.text_view_batch_fees_lable, "field 'textViewBatchFeesLable'", TextView.class);
    target.textViewBatchFeesValue = Utils.findRequiredViewAsType(source, R.id.text_view_batch_fees_value, "field 'textViewBatchFeesValue'", TextView.class);
    target.buttonPayNow = Utils.findRequiredViewAsType(source, R.id.button_pay_now, "field 'buttonPayNow'", Button.class);
  }

  /**
   * Subclasses that override unbind must call this version, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyBatchesAdapter.BatchDetailViewHolder target = this.target;
    // A second unbind fails here, because the first call cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binder stops holding the holder even while the fields
    // below are being reset.
    this.target = null;

    // Setting every field to null drops the holder's references to the dialog views so they can be
    // freed. The holder must not use these fields afterwards.
    target.textViewLableTeacherNameValue = null;
    target.line1 = null;
    target.line2 = null;
    target.textViewTutorType = null;
    target.rlTeacherData = null;
    target.imageViewCalender = null;
    target.textViewDateOfJoining = null;
    target.textViewDateOfJoiningValue = null;
    target.rlDateOfJoining = null;
    target.imageViewBatchTiming = null;
    target.textViewBatchTimingLable = null;
    target.textViewBatchTimingValue = null;
    target.rlBatchTiming = null;
    target.imageViewCourseDuration = null;
    target.textViewCourseDurationLable = null;
    target.textViewCourseDurationValue = null;
    target.rlCourseDuration = null;
    target.line3 = null;
    target.textViewBatchFeesLable = null;
    target.textViewBatchFeesValue = null;
    target.buttonPayNow = null;
  }
}
