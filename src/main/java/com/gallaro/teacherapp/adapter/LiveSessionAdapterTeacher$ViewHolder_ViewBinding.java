/*
 * Binds the eight TextView fields of LiveSessionAdapterTeacher.ViewHolder to views found by id in
 * a row layout, and clears them again on unbind. The constructor does every lookup at once. unbind
 * may run only once per instance, because it nulls the stored target and then refuses a second
 * call.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class LiveSessionAdapterTeacher$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LiveSessionAdapterTeacher.ViewHolder target;

  @UiThread
  public LiveSessionAdapterTeacher$ViewHolder_ViewBinding(LiveSessionAdapterTeacher.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // is not a TextView.
    target.meetingIdTv = Utils.findRequiredViewAsType(source, R.id.meeting_id_tv, "field 'meetingIdTv'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSessionAdapterTeacher.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meetingIdTv = null;
    target.classTv = null;
    target.subjectTv = null;
    target.topicTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.dateTv = null;
    target.amountTv = null;
  }
}
