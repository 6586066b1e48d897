/*
 * Implements ButterKnife's Unbinder for QuestionStudentsFragmentTeacher: it binds the no-data
 * TextView onto the fragment and nulls it on unbind, which the fragment's response callback uses
 * as its "view gone" signal.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QuestionStudentsFragmentTeacher_ViewBinding implements Unbinder {
  private QuestionStudentsFragmentTeacher target;

  @UiThread
  public QuestionStudentsFragmentTeacher_ViewBinding(QuestionStudentsFragmentTeacher target,
      View source) {
    this.target = target;

    // Throws if no_data_tv is missing or is not a TextView.
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionStudentsFragmentTeacher target = this.target;
    // Target is cleared on the first unbind, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataTv = null;
  }
}
