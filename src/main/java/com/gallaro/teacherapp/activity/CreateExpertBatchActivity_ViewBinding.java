/*
 * Finds every widget of the expert batch form in the activity's view tree, stores each one in the
 * matching field of the activity, and sends clicks on six of them to the activity's onViewClicked.
 * Those six are the chapter field, the four date and time fields and the submit button. The
 * constructor does all lookups at once, so a missing id or a view of the wrong type fails at
 * binding time, reporting the quoted field, not later as a null. The view fields keep the
 * clickable views so unbind can detach their listeners. After unbind the activity's fields are
 * null and this object cannot be unbound again.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;
import com.gallaro.R;

public class CreateExpertBatchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CreateExpertBatchActivity target;

  /**
   * Keeps the chapter field's view so unbind can remove its listener; each view field below does
   * the same for its own clickable view.
   */
  private View view2131296587;

  private View view2131296858;

  private View view2131296880;

  private View view2131296857;

  private View view2131296881;

  private View view2131298230;

  /**
   * Uses the window's decor view as the root, so the form's widgets are found only after the
   * activity's content view has been set; before that, the first required lookup throws.
   */
  @UiThread
  public CreateExpertBatchActivity_ViewBinding(CreateExpertBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateExpertBatchActivity_ViewBinding(final CreateExpertBatchActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast to the field's type, kept
    // in a view field, then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not a Toolbar; lookups run top to bottom, so the first failing one is
    // the one reported.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etExpertBatchName = Utils.findRequiredViewAsType(source, R.id.et_expert_batch_name, "field 'etExpertBatchName'", EditText.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinner_class, "field 'spinnerClass'", AppCompatSpinner.class);
    target.spinnerSubject = Utils.findRequiredViewAsType(source, R.id.spinner_subject, "field 'spinnerSubject'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.chapter_et, "field 'chapterEt' and method 'onViewClicked'");
    target.chapterEt = Utils.castView(view, R.id.chapter_et, "field 'chapterEt'", EditText.class);
    view2131296587 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable it
    // posts to the main thread re-enables them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked with the clicked view, so that view is the
        // only thing telling the chapter, date, time and submit clicks apart.
        target.onViewClicked(v);
      }
    });
    target.tagGroupChapter = Utils.findRequiredViewAsType(source, R.id.tag_group_chapter, "field 'tagGroupChapter'", TagView.class);
    target.rlChapter = Utils.findRequiredViewAsType(source, R.id.rl_chapter, "field 'rlChapter'", RelativeLayout.class);
    target.etNoOfHours = Utils.findRequiredViewAsType(source, R.id.et_no_of_hours, "field 'etNoOfHours'", EditText.class);
    target.rlNoOfHours = Utils.findRequiredViewAsType(source, R.id.rl_no_of_hours, "field 'rlNoOfHours'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_start_date, "field 'etStartDate' and method 'onViewClicked'");
    target.etStartDate = Utils.castView(view, R.id.et_start_date, "field 'etStartDate'", EditText.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end_date, "field 'etEndDate' and method 'onViewClicked'");
    target.etEndDate = Utils.castView(view, R.id.et_end_date, "field 'etEndDate'", EditText.class);
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_start_time, "field 'etStartTime' and method 'onViewClicked'");
    target.etStartTime = Utils.castView(view, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end_time, "field 'etEndTime' and method 'onViewClicked'");
    target.etEndTime = Utils.castView(view, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seven weekday checkboxes get no click listeners here, so nothing in this class reacts
    // when they change.
    target.checkBoxMonday = Utils.findRequiredViewAsType(source, R.id.check_box_monday, "field 'checkBoxMonday'", CheckBox.class);
    target.checkBoxTuesday = Utils.findRequiredViewAsType(source, R.id.check_box_tuesday, "field 'checkBoxTuesday'", CheckBox.class);
    target.checkBoxWednesday = Utils.findRequiredViewAsType(source, R.id.check_box_wednesday, "field 'checkBoxWednesday'", CheckBox.class);
    target.checkBoxThursday = Utils.findRequiredViewAsType(source, R.id.check_box_thursday, "field 'checkBoxThursday'", CheckBox.class);
    target.checkBoxFriday = Utils.findRequiredViewAsType(source, R.id.check_box_friday, "field 'checkBoxFriday'", CheckBox.class);
    target.checkBoxSaturday = Utils.findRequiredViewAsType(source, R.id.check_box_saturday, "field 'checkBoxSaturday'", CheckBox.class);
    target.checkBoxSunday = Utils.findRequiredViewAsType(source, R.id.check_box_sunday, "field 'checkBoxSunday'", CheckBox.class);
    target.llWeekly = Utils.findRequiredViewAsType(source, R.id.ll_weekly, "field 'llWeekly'", LinearLayout.class);
    target.llDailyWeekly = Utils.findRequiredViewAsType(source, R.id.ll_daily_weekly, "field 'llDailyWeekly'", LinearLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131298230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateExpertBatchActivity target = this.target;
    // A second unbind finds target already null and throws, so the binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etExpertBatchName = null;
    target.spinnerClass = null;
    target.spinnerSubject = null;
    target.chapterEt = null;
    target.tagGroupChapter = null;
    target.rlChapter = null;
    target.etNoOfHours = null;
    target.rlNoOfHours = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.checkBoxMonday = null;
    target.checkBoxTuesday = null;
    target.checkBoxWednesday = null;
    target.checkBoxThursday = null;
    target.checkBoxFriday = null;
    target.checkBoxSaturday = null;
    target.checkBoxSunday = null;
    target.llWeekly = null;
    target.llDailyWeekly = null;
    target.etAmount = null;
    target.submitBtn = null;

    // Each listener's anonymous class holds the activity through target, so clearing the listener
    // stops a still-reachable view from keeping the activity alive.
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131298230.setOnClickListener(null);
    view2131298230 = null;
  }
}
