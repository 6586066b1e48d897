/*
 * Fills and clears the @BindView fields of BatchAdpaterTeacher.BatchViewHolder for ButterKnife.
 * The constructor looks up each view by id in the row layout and casts it to the field's type.
 * unbind sets the same fields to null so the holder stops referencing the views. unbind works
 * once; a second call throws.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class BatchAdpaterTeacher$BatchViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so it shows whether the bindings are still
   * live.
   */
  private BatchAdpaterTeacher.BatchViewHolder target;

  @UiThread
  public BatchAdpaterTeacher$BatchViewHolder_ViewBinding(BatchAdpaterTeacher.BatchViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException, naming the field from the
    // description string, if the id is missing or the view has a different type. A layout change
    // that breaks a binding therefore fails at bind time.
    target.batchName = Utils.findRequiredViewAsType(source, R.id.batch_name, "field 'batchName'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.timings = Utils.findRequiredViewAsType(source, R.id.timings, "field 'timings'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.totalSeats = Utils.findRequiredViewAsType(source, R.id.total_seats, "field 'totalSeats'", TextView.class);
    target.feesTv = Utils.findRequiredViewAsType(source, R.id.fees_tv, "field 'feesTv'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchAdpaterTeacher.BatchViewHolder target = this.target;
    // A null target means unbind already ran; throwing instead of returning makes a second unbind
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchName = null;
    target.subject = null;
    target.startDate = null;
    target.timings = null;
    target.classTv = null;
    target.duration = null;
    target.totalSeats = null;
    target.feesTv = null;
    target.rlMain = null;
  }
}
