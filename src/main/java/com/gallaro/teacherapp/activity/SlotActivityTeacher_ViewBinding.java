/*
 * Connects SlotActivityTeacher's annotated fields to views in its layout and routes submit button
 * clicks to onViewClicked. The one-argument constructor binds against the activity's window decor
 * view, so setContentView must already have run. Each lookup fails at once if a required view id
 * is missing. unbind clears every field and the click listener, and throws if called a second
 * time.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SlotActivityTeacher_ViewBinding implements Unbinder {
  private SlotActivityTeacher target;

  private View submitBtnView;

  @UiThread
  public SlotActivityTeacher_ViewBinding(SlotActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SlotActivityTeacher_ViewBinding(final SlotActivityTeacher target, View source) {
    this.target = target;

    View view;
    target.slotsRecyclerView = Utils.findRequiredViewAsType(source, R.id.slots_recycler_view, "field 'slotsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on an earlier one, so a
    // quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.feesEt = Utils.findRequiredViewAsType(source, R.id.fees_et, "field 'feesEt'", EditText.class);
    target.studentSpinner = Utils.findRequiredViewAsType(source, R.id.studentSpinner, "field 'studentSpinner'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlotActivityTeacher target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slotsRecyclerView = null;
    target.submitBtn = null;
    target.toolbar = null;
    target.feesEt = null;
    target.studentSpinner = null;

    // Detaches the click listener so the button no longer calls back into the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
