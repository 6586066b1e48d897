/*
 * ButterKnife binding for ImsQuestionStudentFragment. The constructor sets noDataTv from the
 * inflated view, and unbind clears that field and the stored target, so each binding can be
 * released only once.
 */
package com.gallaro.teacherapp.new_question_module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsQuestionStudentFragment_ViewBinding implements Unbinder {
  private ImsQuestionStudentFragment target;

  @UiThread
  public ImsQuestionStudentFragment_ViewBinding(ImsQuestionStudentFragment target, View source) {
    this.target = target;

    // Fails at once if the layout has no no_data_tv of type TextView; the field name appears in
    // the message.
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsQuestionStudentFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataTv = null;
  }
}
