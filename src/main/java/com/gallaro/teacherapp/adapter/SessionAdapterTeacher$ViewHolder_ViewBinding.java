/*
 * Binds each view of one session row to the matching ViewHolder field, and later clears those
 * fields again. The constructor finds every view in the row's root by its resource id, casts it to
 * the field's declared type and keeps the holder, so that unbind can null the same fields. unbind
 * may run only once for each binding, because it clears the stored holder first and a second call
 * finds nothing to release.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SessionAdapterTeacher$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it becomes null once unbind has run, and that is how a
   * repeated unbind is detected.
   */
  private SessionAdapterTeacher.ViewHolder target;

  /**
   * Must be called on the UI thread with the row view inflated for this holder. Each lookup is
   * required, so an id absent from source, or a view of another type, throws here instead of
   * leaving a null field to fail later at use.
   */
  @UiThread
  public SessionAdapterTeacher$ViewHolder_ViewBinding(SessionAdapterTeacher.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string serves only to name the field in the exception message when this lookup
    // fails.
    target.imageViewCalander = Utils.findRequiredViewAsType(source, R.id.image_view_calander, "field 'imageViewCalander'", ImageView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.circleImageViewStudent = Utils.findRequiredViewAsType(source, R.id.circle_image_view_student, "field 'circleImageViewStudent'", CircleImageView.class);
    target.textViewStudentName = Utils.findRequiredViewAsType(source, R.id.text_view_student_name, "field 'textViewStudentName'", TextView.class);
    target.textViewStudentAddress = Utils.findRequiredViewAsType(source, R.id.text_view_student_address, "field 'textViewStudentAddress'", TextView.class);
    target.imageViewClass = Utils.findRequiredViewAsType(source, R.id.image_view_class, "field 'imageViewClass'", ImageView.class);
    target.textClassTv = Utils.findRequiredViewAsType(source, R.id.text_class_tv, "field 'textClassTv'", TextView.class);
    target.textClass = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'textClass'", TextView.class);
    target.imageViewSetting = Utils.findRequiredViewAsType(source, R.id.image_view_setting, "field 'imageViewSetting'", ImageView.class);
    target.textSettingTv = Utils.findRequiredViewAsType(source, R.id.text_setting_tv, "field 'textSettingTv'", TextView.class);
    target.textSetting = Utils.findRequiredViewAsType(source, R.id.text_setting, "field 'textSetting'", TextView.class);
    target.imageViewClassStartDate = Utils.findRequiredViewAsType(source, R.id.image_view_class_start_date, "field 'imageViewClassStartDate'", ImageView.class);
    target.textClassStartDate = Utils.findRequiredViewAsType(source, R.id.text_class_start_date, "field 'textClassStartDate'", TextView.class);
    target.textClassStartDateValue = Utils.findRequiredViewAsType(source, R.id.text_class_start_date_value, "field 'textClassStartDateValue'", TextView.class);
    target.imageViewStudentNumber = Utils.findRequiredViewAsType(source, R.id.image_view_student_number, "field 'imageViewStudentNumber'", ImageView.class);
    target.textViewNumberOfStudent = Utils.findRequiredViewAsType(source, R.id.text_view_number_of_student, "field 'textViewNumberOfStudent'", TextView.class);
    target.textStudentNo = Utils.findRequiredViewAsType(source, R.id.text_student_no, "field 'textStudentNo'", TextView.class);
    target.imageViewClassOnDate = Utils.findRequiredViewAsType(source, R.id.image_view_class_on_date, "field 'imageViewClassOnDate'", ImageView.class);
    target.textClassOn = Utils.findRequiredViewAsType(source, R.id.text_class_on, "field 'textClassOn'", TextView.class);
    target.textClassDayes = Utils.findRequiredViewAsType(source, R.id.text_class_dayes, "field 'textClassDayes'", TextView.class);
    target.imageViewSubjects = Utils.findRequiredViewAsType(source, R.id.image_view_subjects, "field 'imageViewSubjects'", ImageView.class);
    target.textSubjectsTv = Utils.findRequiredViewAsType(source, R.id.text_subjects_tv, "field 'textSubjectsTv'", TextView.class);
    target.textSubjects = Utils.findRequiredViewAsType(source, R.id.text_subjects, "field 'textSubjects'", TextView.class);
    // These two buttons are the ones the adapter gives accept and reject click listeners each time
    // a row is bound.
    target.acceptBtn = Utils.findRequiredViewAsType(source, R.id.accept_btn, "field 'acceptBtn'", Button.class);
    target.rejectBtn = Utils.findRequiredViewAsType(source, R.id.reject_btn, "field 'rejectBtn'", Button.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before the views are nulled, so the binding
    // already reads as released while the fields below are reset.
    SessionAdapterTeacher.ViewHolder target = this.target;
    // A second call finds the field already cleared and throws, so each binding is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there must also be added
    // here, or it keeps its view.
    target.imageViewCalander = null;
    target.textTime = null;
    target.circleImageViewStudent = null;
    target.textViewStudentName = null;
    target.textViewStudentAddress = null;
    target.imageViewClass = null;
    target.textClassTv = null;
    target.textClass = null;
    target.imageViewSetting = null;
    target.textSettingTv = null;
    target.textSetting = null;
    target.imageViewClassStartDate = null;
    target.textClassStartDate = null;
    target.textClassStartDateValue = null;
    target.imageViewStudentNumber = null;
    target.textViewNumberOfStudent = null;
    target.textStudentNo = null;
    target.imageViewClassOnDate = null;
    target.textClassOn = null;
    target.textClassDayes = null;
    target.imageViewSubjects = null;
    target.textSubjectsTv = null;
    target.textSubjects = null;
    target.acceptBtn = null;
    target.rejectBtn = null;
    target.cardViewMain = null;
  }
}
