/*
 * Connects FeesNonAcademicFragmentTeacher to its inflated layout for ButterKnife. ButterKnife.bind
 * in onCreateView creates this binding, which fills studentFeesList and noDataTv. The Unbinder it
 * returns clears them in onDestroyView.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class FeesNonAcademicFragmentTeacher_ViewBinding implements Unbinder {
  private FeesNonAcademicFragmentTeacher target;

  @UiThread
  public FeesNonAcademicFragmentTeacher_ViewBinding(FeesNonAcademicFragmentTeacher target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the expected type; a missing or mismatched id
    // makes ButterKnife throw instead of leaving the field null.
    target.studentFeesList = Utils.findRequiredViewAsType(source, R.id.student_fees_list, "field 'studentFeesList'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesNonAcademicFragmentTeacher target = this.target;
    // A second unbind call throws, so the fragment must call unbind exactly once for each bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentFeesList = null;
    target.noDataTv = null;
  }
}
