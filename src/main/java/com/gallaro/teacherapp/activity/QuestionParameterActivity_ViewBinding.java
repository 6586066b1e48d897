/*
 * Uses ButterKnife to connect QuestionParameterActivity's annotated fields and its click handler
 * to views in the layout. The constructor looks up each view by id, and Utils fails if a required
 * view is missing or of the wrong type. The class, subject and continue views each get a
 * DebouncingOnClickListener that forwards to onViewClicked. Those three views are also kept in
 * fields so that unbind can remove the listeners. unbind clears the activity's fields and
 * listeners and may run only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QuestionParameterActivity_ViewBinding implements Unbinder {
  private QuestionParameterActivity target;

  private View view2131296625;

  private View view2131298213;

  private View view2131296680;

  /**
   * Binds against the window's decor view, so the activity must have set its content view first,
   * as onCreate does before calling bind.
   */
  @UiThread
  public QuestionParameterActivity_ViewBinding(QuestionParameterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionParameterActivity_ViewBinding(final QuestionParameterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.class_et, "field 'classEt' and method 'onViewClicked'");
    target.classEt = Utils.castView(view, R.id.class_et, "field 'classEt'", EditText.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_et, "field 'subjectEt' and method 'onViewClicked'");
    target.subjectEt = Utils.castView(view, R.id.subject_et, "field 'subjectEt'", EditText.class);
    view2131298213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topicEt = Utils.findRequiredViewAsType(source, R.id.topic_et, "field 'topicEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onViewClicked'");
    target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", Button.class);
    view2131296680 = view;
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
    QuestionParameterActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.classEt = null;
    target.subjectEt = null;
    target.topicEt = null;
    target.continueBtn = null;

    // Removing the listeners frees the kept views from the anonymous classes that still point at
    // the activity.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131298213.setOnClickListener(null);
    view2131298213 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
  }
}
