/*
 * Connects the activity's annotated fields and its click handler to views in the layout, as
 * ButterKnife.bind(this) in onCreate does. Each field is looked up by id and cast to its declared
 * type, failing when the view is missing; both buttons send clicks to onViewClicked through a
 * debouncing listener. unbind clears every field and listener and may run only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewAddEducationalDetailsTeacher_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings were already cleared.
   */
  private NewAddEducationalDetailsTeacher target;

  /**
   * Kept so unbind can remove the click listeners from these two buttons.
   */
  private View addImagesBtnView;
  private View submitBtnView;

  @UiThread
  public NewAddEducationalDetailsTeacher_ViewBinding(NewAddEducationalDetailsTeacher target) {
    // Uses the window's decor view as the root in which all ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddEducationalDetailsTeacher_ViewBinding(final NewAddEducationalDetailsTeacher target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editDegreeName = Utils.findRequiredViewAsType(source, R.id.edit_degree_name, "field 'editDegreeName'", ImageView.class);
    target.editDescriptionEt = Utils.findRequiredViewAsType(source, R.id.edit_description_et, "field 'editDescriptionEt'", ImageView.class);
    target.degreeImage = Utils.findRequiredViewAsType(source, R.id.degree_image, "field 'degreeImage'", ImageView.class);
    target.degreeNameEt = Utils.findRequiredViewAsType(source, R.id.degree_name_et, "field 'degreeNameEt'", EditText.class);
    target.descriptionEt = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'descriptionEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_images_btn, "field 'addImagesBtn' and method 'onViewClicked'");
    target.addImagesBtn = Utils.castView(view, R.id.add_images_btn, "field 'addImagesBtn'", Button.class);
    addImagesBtnView = view;
    // The debouncing listener drops rapid repeated taps, so one tap cannot start two submits or
    // open two sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.progressBarImage = Utils.findRequiredViewAsType(source, R.id.progressBar_image, "field 'progressBarImage'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddEducationalDetailsTeacher target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editDegreeName = null;
    target.editDescriptionEt = null;
    target.degreeImage = null;
    target.degreeNameEt = null;
    target.descriptionEt = null;
    target.addImagesBtn = null;
    target.submitBtn = null;
    target.progressBarImage = null;

    addImagesBtnView.setOnClickListener(null);
    addImagesBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
