/*
 * Connects each view field of ListSessionAdapterTeacher.ViewHolder to its view in a session row by
 * resource id, and clears them again. ButterKnife.bind(this, view) in the holder's constructor
 * finds this class by its name and runs the constructor, which does all 22 lookups at once. unbind
 * drops the holder reference first and then nulls every field, so a second call is rejected.
 * Adding a @BindView field to the holder needs a matching lookup here and a matching null in
 * unbind.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

/**
 * Implements Unbinder, so the object ButterKnife.bind returns can undo the binding.
 */
public class ListSessionAdapterTeacher$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind. Null afterwards marks the binding as cleared.
   */
  private ListSessionAdapterTeacher.ViewHolder target;

  @UiThread
  public ListSessionAdapterTeacher$ViewHolder_ViewBinding(ListSessionAdapterTeacher.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the quoted field if the id is absent from the row
    // or the view has a different type, so a layout mismatch fails when the holder is built.
    target.imageViewCalander = Utils.findRequiredViewAsType(source, R.id.image_view_calander, "field 'imageViewCalander'", ImageView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.popUp = Utils.findRequiredViewAsType(source, R.id.pop_up, "field 'popUp'", ImageView.class);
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
    // cardViewMain is the view the adapter uses as the row's click target.
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListSessionAdapterTeacher.ViewHolder target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above trips on any later call.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.imageViewCalander = null;
    target.textTime = null;
    target.popUp = null;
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
    target.cardViewMain = null;
  }
}
