/*
 * Fills the view fields of a MyQueryAdapter.MyViewHolder from an inflated row, and clears them
 * again later. The constructor finds twenty views by resource id inside the given source view. It
 * writes each one straight into the holder's package-visible fields and keeps the holder as its
 * target. unbind puts the holder back into a state with no views. It can succeed only once per
 * binding, because the stored target is what marks the binding as live.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyQueryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null once unbind has run, and that is how a second unbind
   * is detected.
   */
  private MyQueryAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread. Each lookup fails with an exception if source does not contain the
   * id, or if the view there is not of the requested class; the quoted field name only appears in
   * that message. The row layout must therefore hold all twenty ids: eighteen TextViews and two
   * Buttons.
   */
  @UiThread
  public MyQueryAdapter$MyViewHolder_ViewBinding(MyQueryAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.textViewClassLabel = Utils.findRequiredViewAsType(source, R.id.text_view_class_label, "field 'textViewClassLabel'", TextView.class);
    target.textViewClassValue = Utils.findRequiredViewAsType(source, R.id.text_view_class_value, "field 'textViewClassValue'", TextView.class);
    target.textViewSubjectLabel = Utils.findRequiredViewAsType(source, R.id.text_view_subject_label, "field 'textViewSubjectLabel'", TextView.class);
    target.textViewSubjectValue = Utils.findRequiredViewAsType(source, R.id.text_view_subject_value, "field 'textViewSubjectValue'", TextView.class);
    target.textViewTutorTypeLabel = Utils.findRequiredViewAsType(source, R.id.text_view_tutor_type_label, "field 'textViewTutorTypeLabel'", TextView.class);
    target.textViewTutorTypeValue = Utils.findRequiredViewAsType(source, R.id.text_view_tutor_type_value, "field 'textViewTutorTypeValue'", TextView.class);
    target.textViewBoardLabel = Utils.findRequiredViewAsType(source, R.id.text_view_board_label, "field 'textViewBoardLabel'", TextView.class);
    target.textViewBoardValue = Utils.findRequiredViewAsType(source, R.id.text_view_board_value, "field 'textViewBoardValue'", TextView.class);
    target.textViewDateLabel = Utils.findRequiredViewAsType(source, R.id.text_view_date_label, "field 'textViewDateLabel'", TextView.class);
    target.textViewDateValue = Utils.findRequiredViewAsType(source, R.id.text_view_date_value, "field 'textViewDateValue'", TextView.class);
    target.textViewClassTypeLabel = Utils.findRequiredViewAsType(source, R.id.text_view_class_type_label, "field 'textViewClassTypeLabel'", TextView.class);
    target.textViewClassTypeValue = Utils.findRequiredViewAsType(source, R.id.text_view_class_type_value, "field 'textViewClassTypeValue'", TextView.class);
    target.textViewFees = Utils.findRequiredViewAsType(source, R.id.text_view_fees, "field 'textViewFees'", TextView.class);
    target.textViewFeesValue = Utils.findRequiredViewAsType(source, R.id.text_view_fees_value, "field 'textViewFeesValue'", TextView.class);
    target.textViewGenderValue = Utils.findRequiredViewAsType(source, R.id.text_view_gender_value, "field 'textViewGenderValue'", TextView.class);
    target.textViewGender = Utils.findRequiredViewAsType(source, R.id.text_view_gender, "field 'textViewGender'", TextView.class);
    target.textViewAdditionalInfoLabel = Utils.findRequiredViewAsType(source, R.id.text_view_additional_info_label, "field 'textViewAdditionalInfoLabel'", TextView.class);
    target.textViewAdditionalInfoValue = Utils.findRequiredViewAsType(source, R.id.text_view_additional_info_value, "field 'textViewAdditionalInfoValue'", TextView.class);
    // The two buttons must be filled here before MyViewHolder's constructor goes on, because it
    // attaches click listeners to them right after binding.
    target.buttonDeactivate = Utils.findRequiredViewAsType(source, R.id.button_deactivate, "field 'buttonDeactivate'", Button.class);
    target.buttonTeacherList = Utils.findRequiredViewAsType(source, R.id.button_teacher_list, "field 'buttonTeacherList'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored target is read and nulled before any field is touched. A repeated call then fails
    // the null check and throws IllegalStateException instead of clearing again.
    MyQueryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. Calling a method on
    // any of them after this throws NullPointerException.
    target.textViewClassLabel = null;
    target.textViewClassValue = null;
    target.textViewSubjectLabel = null;
    target.textViewSubjectValue = null;
    target.textViewTutorTypeLabel = null;
    target.textViewTutorTypeValue = null;
    target.textViewBoardLabel = null;
    target.textViewBoardValue = null;
    target.textViewDateLabel = null;
    target.textViewDateValue = null;
    target.textViewClassTypeLabel = null;
    target.textViewClassTypeValue = null;
    target.textViewFees = null;
    target.textViewFeesValue = null;
    target.textViewGenderValue = null;
    target.textViewGender = null;
    target.textViewAdditionalInfoLabel = null;
    target.textViewAdditionalInfoValue = null;
    target.buttonDeactivate = null;
    target.buttonTeacherList = null;
  }
}
