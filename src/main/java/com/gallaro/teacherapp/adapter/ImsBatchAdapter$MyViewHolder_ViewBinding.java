/*
 * Wires ImsBatchAdapter.MyViewHolder's annotated fields to views inside its item layout. The
 * constructor looks up each required id in the source view, checks its type and assigns it to the
 * target's field. unbind clears the same fields, and is meant to run once.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsBatchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ImsBatchAdapter.MyViewHolder target;

  @UiThread
  public ImsBatchAdapter$MyViewHolder_ViewBinding(ImsBatchAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class. The quoted field description is used in that error message.
    target.batchNameTv = Utils.findRequiredViewAsType(source, R.id.batch_name_tv, "field 'batchNameTv'", TextView.class);
    target.startDateHeading = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'startDateHeading'", TextView.class);
    target.startTimeHeading = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeHeading'", TextView.class);
    target.endDateHeading = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'endDateHeading'", TextView.class);
    target.endTimeHeading = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeHeading'", TextView.class);
    target.teacherNameTv = Utils.findRequiredViewAsType(source, R.id.teacher_name_tv, "field 'teacherNameTv'", TextView.class);
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.days_tv, "field 'daysTv'", TextView.class);
    target.programName = Utils.findRequiredViewAsType(source, R.id.program_name, "field 'programName'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsBatchAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the reference was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the view fields.
    this.target = null;

    target.batchNameTv = null;
    target.startDateHeading = null;
    target.startTimeHeading = null;
    target.endDateHeading = null;
    target.endTimeHeading = null;
    target.teacherNameTv = null;
    target.daysTv = null;
    target.programName = null;
    target.linearLayout = null;
  }
}
