// Generated code from Butter Knife. Do not modify!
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
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class NewCreateBatchActivityTeacher_ViewBinding implements Unbinder {
  private NewCreateBatchActivityTeacher target;

  private View view2131624622;

  private View view2131624610;

  private View view2131624623;

  private View view2131624618;

  private View view2131624617;

  private View view2131624614;

  private View view2131624208;

  private View view2131624631;

  private View view2131624613;

  @UiThread
  public NewCreateBatchActivityTeacher_ViewBinding(NewCreateBatchActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCreateBatchActivityTeacher_ViewBinding(final NewCreateBatchActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.batchNameEt = Utils.findRequiredViewAsType(source, R.id.batch_name_et, "field 'batchNameEt'", EditText.class);
    target.batchStrengthEt = Utils.findRequiredViewAsType(source, R.id.batch_strength_et, "field 'batchStrengthEt'", EditText.class);
    target.currentTopicEt = Utils.findRequiredViewAsType(source, R.id.current_topic_et, "field 'currentTopicEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.demo_class_et, "field 'demoClassEt' and method 'onViewClicked'");
    target.demoClassEt = Utils.castView(view, R.id.demo_class_et, "field 'demoClassEt'", EditText.class);
    view2131624622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectClassSpinner = Utils.findRequiredViewAsType(source, R.id.select_class_spinner, "field 'selectClassSpinner'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.select_subject_spinner, "field 'selectSubjectSpinner' and method 'onViewClicked'");
    target.selectSubjectSpinner = Utils.castView(view, R.id.select_subject_spinner, "field 'selectSubjectSpinner'", EditText.class);
    view2131624610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.batchFeesEt = Utils.findRequiredViewAsType(source, R.id.batch_fees_et, "field 'batchFeesEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fees_per_et, "field 'feesPerEt' and method 'onViewClicked'");
    target.feesPerEt = Utils.castView(view, R.id.fees_per_et, "field 'feesPerEt'", EditText.class);
    view2131624623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_start_time_et, "field 'batchStartTimeEt' and method 'onViewClicked'");
    target.batchStartTimeEt = Utils.castView(view, R.id.batch_start_time_et, "field 'batchStartTimeEt'", EditText.class);
    view2131624618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_start_date_et, "field 'batchStartDateEt' and method 'onViewClicked'");
    target.batchStartDateEt = Utils.castView(view, R.id.batch_start_date_et, "field 'batchStartDateEt'", EditText.class);
    view2131624617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_end_time_et, "field 'batchEndTimeEt' and method 'onViewClicked'");
    target.batchEndTimeEt = Utils.castView(view, R.id.batch_end_time_et, "field 'batchEndTimeEt'", EditText.class);
    view2131624614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131624208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teacherNameEt = Utils.findRequiredViewAsType(source, R.id.teacher_name_et, "field 'teacherNameEt'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.select_days_et, "field 'selectDaysEt' and method 'onViewClicked'");
    target.selectDaysEt = Utils.castView(view, R.id.select_days_et, "field 'selectDaysEt'", EditText.class);
    view2131624631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectSubjectStatusSpinner = Utils.findRequiredViewAsType(source, R.id.select_subject_status_spinner, "field 'selectSubjectStatusSpinner'", AppCompatSpinner.class);
    target.perIcon = Utils.findRequiredViewAsType(source, R.id.per_icon, "field 'perIcon'", ImageView.class);
    target.leftIconBatchName = Utils.findRequiredViewAsType(source, R.id.left_icon_batch_name, "field 'leftIconBatchName'", ImageView.class);
    target.leftIconStrength = Utils.findRequiredViewAsType(source, R.id.left_icon_strength, "field 'leftIconStrength'", ImageView.class);
    target.leftIconDemoClass = Utils.findRequiredViewAsType(source, R.id.left_icon_demo_class, "field 'leftIconDemoClass'", ImageView.class);
    target.leftIconSelectClass = Utils.findRequiredViewAsType(source, R.id.left_icon_select_class, "field 'leftIconSelectClass'", ImageView.class);
    target.leftIconSelectSubject = Utils.findRequiredViewAsType(source, R.id.left_icon_select_subject, "field 'leftIconSelectSubject'", ImageView.class);
    target.leftIconBatchFees = Utils.findRequiredViewAsType(source, R.id.left_icon_batch_fees, "field 'leftIconBatchFees'", ImageView.class);
    target.leftIconBatchStartDate = Utils.findRequiredViewAsType(source, R.id.left_icon_batch_start_date, "field 'leftIconBatchStartDate'", ImageView.class);
    target.leftIconBatchEndDate = Utils.findRequiredViewAsType(source, R.id.left_icon_batch_end_date, "field 'leftIconBatchEndDate'", ImageView.class);
    target.leftIconSelectDays = Utils.findRequiredViewAsType(source, R.id.left_icon_select_days, "field 'leftIconSelectDays'", ImageView.class);
    target.leftIconSelectSubjectStatus = Utils.findRequiredViewAsType(source, R.id.left_icon_select_subject_status, "field 'leftIconSelectSubjectStatus'", ImageView.class);
    target.leftIconCurrentTopic = Utils.findRequiredViewAsType(source, R.id.left_icon_current_topic, "field 'leftIconCurrentTopic'", ImageView.class);
    target.currentTopicLayout = Utils.findRequiredViewAsType(source, R.id.current_topic_layout, "field 'currentTopicLayout'", RelativeLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view_5, "field 'view5'");
    target.view6 = Utils.findRequiredView(source, R.id.view_6, "field 'view6'");
    target.view7 = Utils.findRequiredView(source, R.id.view_7, "field 'view7'");
    target.view8 = Utils.findRequiredView(source, R.id.view_8, "field 'view8'");
    target.view9 = Utils.findRequiredView(source, R.id.view_9, "field 'view9'");
    target.view10 = Utils.findRequiredView(source, R.id.view_10, "field 'view10'");
    view = Utils.findRequiredView(source, R.id.batch_duration_et, "field 'batchDurationEt' and method 'onViewClicked'");
    target.batchDurationEt = Utils.castView(view, R.id.batch_duration_et, "field 'batchDurationEt'", EditText.class);
    view2131624613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCreateBatchActivityTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.batchNameEt = null;
    target.batchStrengthEt = null;
    target.currentTopicEt = null;
    target.demoClassEt = null;
    target.selectClassSpinner = null;
    target.selectSubjectSpinner = null;
    target.batchFeesEt = null;
    target.feesPerEt = null;
    target.batchStartTimeEt = null;
    target.batchStartDateEt = null;
    target.batchEndTimeEt = null;
    target.submitBtn = null;
    target.teacherNameEt = null;
    target.selectDaysEt = null;
    target.selectSubjectStatusSpinner = null;
    target.perIcon = null;
    target.leftIconBatchName = null;
    target.leftIconStrength = null;
    target.leftIconDemoClass = null;
    target.leftIconSelectClass = null;
    target.leftIconSelectSubject = null;
    target.leftIconBatchFees = null;
    target.leftIconBatchStartDate = null;
    target.leftIconBatchEndDate = null;
    target.leftIconSelectDays = null;
    target.leftIconSelectSubjectStatus = null;
    target.leftIconCurrentTopic = null;
    target.currentTopicLayout = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.view6 = null;
    target.view7 = null;
    target.view8 = null;
    target.view9 = null;
    target.view10 = null;
    target.batchDurationEt = null;

    view2131624622.setOnClickListener(null);
    view2131624622 = null;
    view2131624610.setOnClickListener(null);
    view2131624610 = null;
    view2131624623.setOnClickListener(null);
    view2131624623 = null;
    view2131624618.setOnClickListener(null);
    view2131624618 = null;
    view2131624617.setOnClickListener(null);
    view2131624617 = null;
    view2131624614.setOnClickListener(null);
    view2131624614 = null;
    view2131624208.setOnClickListener(null);
    view2131624208 = null;
    view2131624631.setOnClickListener(null);
    view2131624631 = null;
    view2131624613.setOnClickListener(null);
    view2131624613 = null;
  }
}
