/*
 * Connects PostQueryActivity's view fields to views found under a root view, and undoes that
 * connection. The constructor looks up each view by resource id, casts it to the field's type and
 * stores it on the target. Two of those views, the pin code field and the submit button, also get
 * click listeners that forward to target.onViewClicked. unbind may succeed only once per binding:
 * it clears every field it set, removes the two listeners and forgets the target, so a second call
 * throws.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class PostQueryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private PostQueryActivity target;

  /**
   * Kept only so unbind can remove the click listener placed on the pin code field.
   */
  private View editTextPinCodeView;

  /**
   * Kept only so unbind can remove the click listener placed on the submit button.
   */
  private View buttonSubmitView;

  @UiThread
  public PostQueryActivity_ViewBinding(PostQueryActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostQueryActivity_ViewBinding(final PostQueryActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails if no view with that id exists under source or the
    // view is not of the given class; the quoted text names the field in that failure.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageViewCourse = Utils.findRequiredViewAsType(source, R.id.image_view_course, "field 'imageViewCourse'", ImageView.class);
    target.spinnerCourse = Utils.findRequiredViewAsType(source, R.id.spinner_course, "field 'spinnerCourse'", Spinner.class);
    target.rlSpinner = Utils.findRequiredViewAsType(source, R.id.rl_spinner, "field 'rlSpinner'", RelativeLayout.class);
    target.imageViewClass = Utils.findRequiredViewAsType(source, R.id.image_view_class, "field 'imageViewClass'", ImageView.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinner_class, "field 'spinnerClass'", Spinner.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    target.imageViewSubject = Utils.findRequiredViewAsType(source, R.id.image_view_subject, "field 'imageViewSubject'", ImageView.class);
    target.spinnerSubject = Utils.findRequiredViewAsType(source, R.id.spinner_subject, "field 'spinnerSubject'", Spinner.class);
    target.rlSubject = Utils.findRequiredViewAsType(source, R.id.rl_subject, "field 'rlSubject'", RelativeLayout.class);
    // Looked up as a plain View first so the same reference can be cast for the field and also
    // kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.edit_text_pin_code, "field 'editTextPinCode' and method 'onViewClicked'");
    target.editTextPinCode = Utils.castView(view, R.id.edit_text_pin_code, "field 'editTextPinCode'", EditText.class);
    editTextPinCodeView = view;
    // The debouncing listener drops clicks that arrive in quick succession. The clicked view is
    // passed on so the single onViewClicked handler can tell the pin code field from the submit
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkOnLineClass = Utils.findRequiredViewAsType(source, R.id.check_on_line_class, "field 'checkOnLineClass'", CheckBox.class);
    target.notPrefRance = Utils.findRequiredViewAsType(source, R.id.not_pref_rance, "field 'notPrefRance'", RadioButton.class);
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radio_male, "field 'radioMale'", RadioButton.class);
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radio_female, "field 'radioFemale'", RadioButton.class);
    target.genderRadioGroup = Utils.findRequiredViewAsType(source, R.id.gender_radio_group, "field 'genderRadioGroup'", RadioGroup.class);
    target.editTextAdditinalInfo = Utils.findRequiredViewAsType(source, R.id.edit_text_additinal_info, "field 'editTextAdditinalInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
    // Same handler as the pin code field, so a quick double tap on submit reaches onViewClicked
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextBoard = Utils.findRequiredViewAsType(source, R.id.edit_text_board, "field 'editTextBoard'", EditText.class);
    target.radioHomeTutor = Utils.findRequiredViewAsType(source, R.id.radio_home_tutor, "field 'radioHomeTutor'", RadioButton.class);
    target.radioInstituteTutor = Utils.findRequiredViewAsType(source, R.id.radio_institute_tutor, "field 'radioInstituteTutor'", RadioButton.class);
    target.tutorTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.tutor_type_radio_group, "field 'tutorTypeRadioGroup'", RadioGroup.class);
    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.text_view_label, "field 'textViewLabel'", TextView.class);
    target.radioPerMonth = Utils.findRequiredViewAsType(source, R.id.radio_per_month, "field 'radioPerMonth'", RadioButton.class);
    target.radioPerHour = Utils.findRequiredViewAsType(source, R.id.radio_per_hour, "field 'radioPerHour'", RadioButton.class);
    target.feesTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.fees_type_radio_group, "field 'feesTypeRadioGroup'", RadioGroup.class);
    target.etFees = Utils.findRequiredViewAsType(source, R.id.et_fees, "field 'etFees'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostQueryActivity target = this.target;
    // A second unbind finds the target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity once unbind returns.
    this.target = null;

    // Nulling every view field drops the activity's references to its views, in the same set the
    // constructor filled.
    target.toolbar = null;
    target.imageViewCourse = null;
    target.spinnerCourse = null;
    target.rlSpinner = null;
    target.imageViewClass = null;
    target.spinnerClass = null;
    target.rlClass = null;
    target.imageViewSubject = null;
    target.spinnerSubject = null;
    target.rlSubject = null;
    target.editTextPinCode = null;
    target.checkOnLineClass = null;
    target.notPrefRance = null;
    target.radioMale = null;
    target.radioFemale = null;
    target.genderRadioGroup = null;
    target.editTextAdditinalInfo = null;
    target.buttonSubmit = null;
    target.editTextBoard = null;
    target.radioHomeTutor = null;
    target.radioInstituteTutor = null;
    target.tutorTypeRadioGroup = null;
    target.textViewLabel = null;
    target.radioPerMonth = null;
    target.radioPerHour = null;
    target.feesTypeRadioGroup = null;
    target.etFees = null;

    // The anonymous listeners capture target, so they are detached from the views to stop the
    // views keeping the activity reachable.
    editTextPinCodeView.setOnClickListener(null);
    editTextPinCodeView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
