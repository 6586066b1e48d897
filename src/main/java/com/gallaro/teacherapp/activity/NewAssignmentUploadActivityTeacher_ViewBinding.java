/*
 * Connects the views of NewAssignmentUploadActivityTeacher to its fields and sends clicks on three
 * of them to its onViewClicked method. unbind undoes all of this. The constructor finds every view
 * under one root view and fails at once if a view is missing or has the wrong type. It also keeps
 * its own references to the three clickable views, so unbind can detach their listeners after the
 * target's fields have been cleared. unbind is valid only once after construction.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewAssignmentUploadActivityTeacher_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; a null here is how unbind detects
   * that it was already called.
   */
  private NewAssignmentUploadActivityTeacher target;

  /**
   * The same view as imageEventClick, kept here because target's field is nulled before the
   * listener is detached.
   */
  private View view2131297138;

  /**
   * The same view as assignmentDateEt, kept so unbind can remove its click listener.
   */
  private View view2131296397;

  /**
   * The same view as submitBtn, kept so unbind can remove its click listener.
   */
  private View view2131298230;

  @UiThread
  public NewAssignmentUploadActivityTeacher_ViewBinding(
      NewAssignmentUploadActivityTeacher target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // window; the activity's content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAssignmentUploadActivityTeacher_ViewBinding(final NewAssignmentUploadActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not the given class; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fetched as a plain View first so the one reference can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.image_event_click, "field 'imageEventClick' and method 'onViewClicked'");
    target.imageEventClick = Utils.castView(view, R.id.image_event_click, "field 'imageEventClick'", ImageView.class);
    view2131297138 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // let through, so a quick double tap reaches onViewClicked once; the clicked view is passed so
    // the target can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.leftIconBatchName = Utils.findRequiredViewAsType(source, R.id.left_icon_batch_name, "field 'leftIconBatchName'", ImageView.class);
    target.assignmentHeadingEt = Utils.findRequiredViewAsType(source, R.id.assignment_heading_et, "field 'assignmentHeadingEt'", EditText.class);
    target.leftIconSelectClass = Utils.findRequiredViewAsType(source, R.id.left_icon_select_class, "field 'leftIconSelectClass'", ImageView.class);
    target.selectClassSpinner = Utils.findRequiredViewAsType(source, R.id.select_class_spinner, "field 'selectClassSpinner'", AppCompatSpinner.class);
    target.leftIconSelectSubject = Utils.findRequiredViewAsType(source, R.id.left_icon_select_subject, "field 'leftIconSelectSubject'", ImageView.class);
    target.selectSubjectSpinner = Utils.findRequiredViewAsType(source, R.id.select_subject_spinner, "field 'selectSubjectSpinner'", AppCompatSpinner.class);
    target.leftIconBatchStartDate = Utils.findRequiredViewAsType(source, R.id.left_icon_batch_start_date, "field 'leftIconBatchStartDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.assignment_date_et, "field 'assignmentDateEt' and method 'onViewClicked'");
    target.assignmentDateEt = Utils.castView(view, R.id.assignment_date_et, "field 'assignmentDateEt'", EditText.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.leftIconCurrentTopic = Utils.findRequiredViewAsType(source, R.id.left_icon_current_topic, "field 'leftIconCurrentTopic'", ImageView.class);
    target.assignmentDescriptionEt = Utils.findRequiredViewAsType(source, R.id.assignment_description_et, "field 'assignmentDescriptionEt'", EditText.class);
    // This field holds the TextInputLayout wrapper, not the EditText inside it, so the text has to
    // be read through the layout's edit text.
    target.teacherNameEt = Utils.findRequiredViewAsType(source, R.id.teacher_name_et, "field 'teacherNameEt'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131298230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.uploadPdfTv = Utils.findRequiredViewAsType(source, R.id.upload_pdf_tv, "field 'uploadPdfTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAssignmentUploadActivityTeacher target = this.target;
    // A second unbind call ends here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageEventClick = null;
    target.headerLayout = null;
    target.leftIconBatchName = null;
    target.assignmentHeadingEt = null;
    target.leftIconSelectClass = null;
    target.selectClassSpinner = null;
    target.leftIconSelectSubject = null;
    target.selectSubjectSpinner = null;
    target.leftIconBatchStartDate = null;
    target.assignmentDateEt = null;
    target.leftIconCurrentTopic = null;
    target.assignmentDescriptionEt = null;
    target.teacherNameEt = null;
    target.submitBtn = null;
    target.uploadPdfTv = null;

    // Listeners are removed through the held references because target's fields are already null;
    // this drops the anonymous listeners, each of which holds the target activity.
    view2131297138.setOnClickListener(null);
    view2131297138 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131298230.setOnClickListener(null);
    view2131298230 = null;
  }
}
