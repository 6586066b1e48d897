/*
 * Binds NewAddStarAchieversActivityTeacher's fields to its layout widgets and sends clicks on the
 * picture upload image, the year field and the submit button to the activity's onViewClicked. The
 * constructor finds each required view by id under a root view, casts it to the field's type and
 * assigns it. Clickable views are also kept here so that unbind can detach their debouncing
 * listeners. Binding must happen after the layout is set, and unbind clears everything and may run
 * only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewAddStarAchieversActivityTeacher_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbind; unbind's null check relies on this.
   */
  private NewAddStarAchieversActivityTeacher target;

  private View uploadAchieverPicBtnView;
  private View selectYearEtView;
  private View submitBtnView;

  @UiThread
  public NewAddStarAchieversActivityTeacher_ViewBinding(
      NewAddStarAchieversActivityTeacher target) {
    // Searches from the decor view, so every id must exist somewhere in the activity's inflated
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddStarAchieversActivityTeacher_ViewBinding(
      final NewAddStarAchieversActivityTeacher target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws IllegalStateException with this description if the id is absent, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.upload_achiever_pic_btn, "field 'uploadAchieverPicBtn' and method 'onViewClicked'");
    target.uploadAchieverPicBtn = Utils.castView(view, R.id.upload_achiever_pic_btn, "field 'uploadAchieverPicBtn'", ImageView.class);
    uploadAchieverPicBtnView = view;
    // All three listeners call one handler with the clicked view, so onViewClicked must choose its
    // action from that view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.leftIconBatchName = Utils.findRequiredViewAsType(source, R.id.left_icon_batch_name, "field 'leftIconBatchName'", ImageView.class);
    // achieverNameEt must be an AutoCompleteTextView in the layout, a more specific type than the
    // plain EditText fields.
    target.achieverNameEt = Utils.findRequiredViewAsType(source, R.id.achiever_name_et, "field 'achieverNameEt'", AutoCompleteTextView.class);
    target.leftIconSelectClass = Utils.findRequiredViewAsType(source, R.id.left_icon_select_class, "field 'leftIconSelectClass'", ImageView.class);
    target.selectClassSpinner = Utils.findRequiredViewAsType(source, R.id.select_class_spinner, "field 'selectClassSpinner'", AppCompatSpinner.class);
    target.leftIconBatchStartDate = Utils.findRequiredViewAsType(source, R.id.left_icon_batch_start_date, "field 'leftIconBatchStartDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_year_et, "field 'selectYearEt' and method 'onViewClicked'");
    target.selectYearEt = Utils.castView(view, R.id.select_year_et, "field 'selectYearEt'", EditText.class);
    selectYearEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.leftIconCurrentTopic = Utils.findRequiredViewAsType(source, R.id.left_icon_current_topic, "field 'leftIconCurrentTopic'", ImageView.class);
    target.achievementsEt = Utils.findRequiredViewAsType(source, R.id.achievements_et, "field 'achievementsEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddStarAchieversActivityTeacher target = this.target;
    // A second call finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.uploadAchieverPicBtn = null;
    target.headerLayout = null;
    target.leftIconBatchName = null;
    target.achieverNameEt = null;
    target.leftIconSelectClass = null;
    target.selectClassSpinner = null;
    target.leftIconBatchStartDate = null;
    target.selectYearEt = null;
    target.leftIconCurrentTopic = null;
    target.achievementsEt = null;
    target.submitBtn = null;

    // Removing the listeners releases the captured activity from the views; nulling the fields
    // then leaves this binding holding nothing.
    uploadAchieverPicBtnView.setOnClickListener(null);
    uploadAchieverPicBtnView = null;
    selectYearEtView.setOnClickListener(null);
    selectYearEtView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
