/*
 * Connects SetOperationalHourNonAcademicTeacherActivity to its layout for ButterKnife. The
 * constructor looks up each annotated view by id, stores it in the activity's field, and sends
 * clicks on the start, end and save views to onViewClicked. unbind undoes all of this, can run
 * only once, and leaves the activity's view fields null.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SetOperationalHourNonAcademicTeacherActivity_ViewBinding implements Unbinder {
  private SetOperationalHourNonAcademicTeacherActivity target;

  private View coachExpClickView;
  private View endTimeClickView;
  private View saveClickView;

  @UiThread
  public SetOperationalHourNonAcademicTeacherActivity_ViewBinding(
      SetOperationalHourNonAcademicTeacherActivity target) {
    // With no root given, lookups start from the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetOperationalHourNonAcademicTeacherActivity_ViewBinding(
      final SetOperationalHourNonAcademicTeacherActivity target, View source) {
    this.target = target;

    // One reused local holds each clickable view, so it can be both cast into the field and kept
    // for removing its listener later.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewUpdateActivity = Utils.findRequiredViewAsType(source, R.id.text_view_update_activity, "field 'textViewUpdateActivity'", TextView.class);
    target.coachingDaysEt = Utils.findRequiredViewAsType(source, R.id.coaching_days_et, "field 'coachingDaysEt'", EditText.class);
    // A missing id makes this fail with the given description, which names both the field and the
    // handler method.
    view = Utils.findRequiredView(source, R.id.coach_exp_et, "field 'coachExpEt' and method 'onViewClicked'");
    target.coachExpEt = Utils.castView(view, R.id.coach_exp_et, "field 'coachExpEt'", EditText.class);
    coachExpClickView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled. All three views go through the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_et, "field 'endTimeEt' and method 'onViewClicked'");
    target.endTimeEt = Utils.castView(view, R.id.end_time_et, "field 'endTimeEt'", EditText.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textViewSelectFees = Utils.findRequiredViewAsType(source, R.id.text_view_select_fees, "field 'textViewSelectFees'", TextView.class);
    target.etMinFees = Utils.findRequiredViewAsType(source, R.id.et_min_fees, "field 'etMinFees'", EditText.class);
    target.etMaxAmount = Utils.findRequiredViewAsType(source, R.id.et_max_amount, "field 'etMaxAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetOperationalHourNonAcademicTeacherActivity target = this.target;
    // A second call throws, because target is cleared the first time through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textViewUpdateActivity = null;
    target.coachingDaysEt = null;
    target.coachExpEt = null;
    target.endTimeEt = null;
    target.textViewSelectFees = null;
    target.etMinFees = null;
    target.etMaxAmount = null;
    target.saveBtn = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    coachExpClickView.setOnClickListener(null);
    coachExpClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
