/*
 * Connects the qualification row holder's two fields to the views in its row, and detaches them
 * again. The constructor, run by ButterKnife.bind in the holder, fills both fields and throws if
 * either id is missing or has another type. unbind nulls them once, and a second call throws
 * because the stored target is already cleared.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TeacherQualificationAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private TeacherQualificationAdapter.BatchesViewHolder target;

  @UiThread
  public TeacherQualificationAdapter$BatchesViewHolder_ViewBinding(
      TeacherQualificationAdapter.BatchesViewHolder target, View source) {
    this.target = target;

    target.textViewQualificationsName = Utils.findRequiredViewAsType(source, R.id.text_view_qualifications_name, "field 'textViewQualificationsName'", TextView.class);
    target.rlSubject = Utils.findRequiredViewAsType(source, R.id.rl_subject, "field 'rlSubject'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherQualificationAdapter.BatchesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewQualificationsName = null;
    target.rlSubject = null;
  }
}
