/*
 * Binds the five view fields of a StudentfeesInfoAdpterTeacher.ViewHolder to child views of its
 * row, looking each one up by resource id, and clears them again on unbind(). The constructor runs
 * first and fills every field. unbind() then nulls the stored target and each field, and any later
 * unbind() call throws.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class StudentfeesInfoAdpterTeacher$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; null after unbind(), and that null is what marks the
   * bindings as already cleared.
   */
  private StudentfeesInfoAdpterTeacher.ViewHolder target;

  @UiThread
  public StudentfeesInfoAdpterTeacher$ViewHolder_ViewBinding(StudentfeesInfoAdpterTeacher.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the given class, so a row layout lacking any of these five views cannot be
    // bound.
    target.imageViewClassStartDate = Utils.findRequiredViewAsType(source, R.id.image_view_class_start_date, "field 'imageViewClassStartDate'", ImageView.class);
    target.textFeesPaidOn = Utils.findRequiredViewAsType(source, R.id.text_fees_paid_on, "field 'textFeesPaidOn'", TextView.class);
    target.textClassStartDateValue = Utils.findRequiredViewAsType(source, R.id.text_class_start_date_value, "field 'textClassStartDateValue'", TextView.class);
    target.textViewCourseFeesLabel = Utils.findRequiredViewAsType(source, R.id.text_view_course_fees_label, "field 'textViewCourseFeesLabel'", TextView.class);
    target.textViewCourseFees = Utils.findRequiredViewAsType(source, R.id.text_view_course_fees, "field 'textViewCourseFees'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so its fields can still be
    // cleared below; a second call then finds null and throws.
    StudentfeesInfoAdpterTeacher.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewClassStartDate = null;
    target.textFeesPaidOn = null;
    target.textClassStartDateValue = null;
    target.textViewCourseFeesLabel = null;
    target.textViewCourseFees = null;
  }
}
