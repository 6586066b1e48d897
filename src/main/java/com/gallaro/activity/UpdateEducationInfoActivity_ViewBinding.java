// Generated code from Butter Knife. Do not modify!
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eleven view fields of UpdateEducationInfoActivity to views found by id, and nulls all
 * eleven in unbind so the activity keeps no view references afterwards.
 */
public class UpdateEducationInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means unbind has already run.
   */
  private UpdateEducationInfoActivity target;

  @UiThread
  public UpdateEducationInfoActivity_ViewBinding(UpdateEducationInfoActivity target) {
    // Uses the decor view as the root, which works only after the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateEducationInfoActivity_ViewBinding(UpdateEducationInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view is not of the stated type, so a
    // layout change that drops or retypes one of these views fails here.
    target.imageEducationInfo = Utils.findRequiredViewAsType(source, R.id.image_education_info, "field 'imageEducationInfo'", ImageView.class);
    target.textViewClassCourse = Utils.findRequiredViewAsType(source, R.id.text_view_class_course, "field 'textViewClassCourse'", EditText.class);
    // The university field is an AutoCompleteTextView, while the course field is a plain EditText.
    target.textViewClassUniversity = Utils.findRequiredViewAsType(source, R.id.text_view_class_university, "field 'textViewClassUniversity'", AutoCompleteTextView.class);
    target.rlNameEducationInfo = Utils.findRequiredViewAsType(source, R.id.rl_name_education_info, "field 'rlNameEducationInfo'", RelativeLayout.class);
    // The two line views are bound as plain View with findRequiredView, since no subtype is
    // required.
    target.viewLine6 = Utils.findRequiredView(source, R.id.view_line_6, "field 'viewLine6'");
    target.imageEducationUniversity = Utils.findRequiredViewAsType(source, R.id.image_education_university, "field 'imageEducationUniversity'", ImageView.class);
    target.rlNameEducationUniversity = Utils.findRequiredViewAsType(source, R.id.rl_name_education_university, "field 'rlNameEducationUniversity'", RelativeLayout.class);
    target.viewLine7 = Utils.findRequiredView(source, R.id.view_line_7, "field 'viewLine7'");
    target.rlProfileEduInfo = Utils.findRequiredViewAsType(source, R.id.rl_profile_edu_info, "field 'rlProfileEduInfo'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateEducationInfoActivity target = this.target;
    // Calling unbind twice throws IllegalStateException with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields, so the binding releases the activity even though it
    // is still referenced.
    this.target = null;

    // Every field set in the constructor is cleared here; a field added to one list must be added
    // to the other.
    target.imageEducationInfo = null;
    target.textViewClassCourse = null;
    target.textViewClassUniversity = null;
    target.rlNameEducationInfo = null;
    target.viewLine6 = null;
    target.imageEducationUniversity = null;
    target.rlNameEducationUniversity = null;
    target.viewLine7 = null;
    target.rlProfileEduInfo = null;
    target.toolbar = null;
    target.app = null;
  }
}
