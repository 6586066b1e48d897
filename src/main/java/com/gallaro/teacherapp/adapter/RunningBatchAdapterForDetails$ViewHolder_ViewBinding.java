/*
 * Links each view field of the row holder to its view in an inflated row, and later removes those
 * links. The constructor looks up each view by resource id under the row's root view, checks its
 * class and stores it on the holder. ButterKnife's lookup throws at once if an id is missing or
 * the view has a different class. unbind first clears the stored holder and then nulls every
 * field, so the holder's fields hold views only between construction and unbind.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class RunningBatchAdapterForDetails$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The one holder this binding filled in; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private RunningBatchAdapterForDetails.ViewHolder target;

  /**
   * Runs on the UI thread. Each lookup also passes a field description, which ButterKnife puts
   * into its error message, so a layout without one of these ids names the field that could not be
   * bound.
   */
  @UiThread
  public RunningBatchAdapterForDetails$ViewHolder_ViewBinding(
      RunningBatchAdapterForDetails.ViewHolder target, View source) {
    this.target = target;

    // source is the row's root view from the holder's constructor, and each lookup searches that
    // view and its descendants, so every id below must exist somewhere inside the inflated row
    // layout.
    target.topicName = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicName'", TextView.class);
    target.statusSwitch = Utils.findRequiredViewAsType(source, R.id.status_switch, "field 'statusSwitch'", SwitchCompat.class);
    target.icBatchIcon = Utils.findRequiredViewAsType(source, R.id.ic_batch_icon, "field 'icBatchIcon'", ImageView.class);
    target.batchNameTv = Utils.findRequiredViewAsType(source, R.id.batch_name_tv, "field 'batchNameTv'", TextView.class);
    target.batchName = Utils.findRequiredViewAsType(source, R.id.batch_name, "field 'batchName'", TextView.class);
    target.icSubjectIcon = Utils.findRequiredViewAsType(source, R.id.ic_subject_icon, "field 'icSubjectIcon'", ImageView.class);
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subject_name_tv, "field 'subjectNameTv'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.batchDayTv = Utils.findRequiredViewAsType(source, R.id.batch_day__tv, "field 'batchDayTv'", TextView.class);
    target.totalDemoSeats = Utils.findRequiredViewAsType(source, R.id.total_demo_seats, "field 'totalDemoSeats'", TextView.class);
    target.imageviewOptionMenu = Utils.findRequiredViewAsType(source, R.id.imageview_option_menu, "field 'imageviewOptionMenu'", ImageView.class);
    target.icStartingIcon = Utils.findRequiredViewAsType(source, R.id.ic_starting_icon, "field 'icStartingIcon'", ImageView.class);
    target.startingNameTv = Utils.findRequiredViewAsType(source, R.id.starting_name_tv, "field 'startingNameTv'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.icTimingIcon = Utils.findRequiredViewAsType(source, R.id.ic_timing_icon, "field 'icTimingIcon'", ImageView.class);
    target.timingNameTv = Utils.findRequiredViewAsType(source, R.id.timing_name_tv, "field 'timingNameTv'", TextView.class);
    target.timings = Utils.findRequiredViewAsType(source, R.id.timings, "field 'timings'", TextView.class);
    target.icClassIcon = Utils.findRequiredViewAsType(source, R.id.ic_class_icon, "field 'icClassIcon'", ImageView.class);
    target.classNameTv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'classNameTv'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.icDurationIcon = Utils.findRequiredViewAsType(source, R.id.ic_duration_icon, "field 'icDurationIcon'", ImageView.class);
    target.durationNameTv = Utils.findRequiredViewAsType(source, R.id.duration_name_tv, "field 'durationNameTv'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    // feetTRV comes from fees_trv and feesTv from fees_tv; these are two separate views even
    // though their names are close.
    target.feetTRV = Utils.findRequiredViewAsType(source, R.id.fees_trv, "field 'feetTRV'", TextView.class);
    target.icTotalIcon = Utils.findRequiredViewAsType(source, R.id.ic_total_icon, "field 'icTotalIcon'", ImageView.class);
    target.totalNameTv = Utils.findRequiredViewAsType(source, R.id.total_name_tv, "field 'totalNameTv'", TextView.class);
    target.totalSeats = Utils.findRequiredViewAsType(source, R.id.total_seats, "field 'totalSeats'", TextView.class);
    target.icFeesIcon = Utils.findRequiredViewAsType(source, R.id.ic_fees_icon, "field 'icFeesIcon'", ImageView.class);
    target.editTopic = Utils.findRequiredViewAsType(source, R.id.edit_topic, "field 'editTopic'", ImageView.class);
    target.feesNameTv = Utils.findRequiredViewAsType(source, R.id.fees_name_tv, "field 'feesNameTv'", TextView.class);
    target.feesTv = Utils.findRequiredViewAsType(source, R.id.fees_tv, "field 'feesTv'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.viewMoreBtn = Utils.findRequiredViewAsType(source, R.id.view_more_btn, "field 'viewMoreBtn'", Button.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    target.timingDateLayout = Utils.findRequiredViewAsType(source, R.id.timing_date_layout, "field 'timingDateLayout'", RelativeLayout.class);
    target.startingDateLayout = Utils.findRequiredViewAsType(source, R.id.starting_date_layout, "field 'startingDateLayout'", RelativeLayout.class);
    // The demo switch is a second SwitchCompat in the same row, kept apart from the batch status
    // switch bound above.
    target.statusSwitchDemo = Utils.findRequiredViewAsType(source, R.id.demo_status_switch, "field 'statusSwitchDemo'", SwitchCompat.class);
  }

  /**
   * CallSuper requires an overriding unbind to call this one. The holder is read and the field
   * cleared before any view field is touched, so a repeated call throws IllegalStateException and
   * leaves the holder as it is.
   */
  @Override
  @CallSuper
  public void unbind() {
    RunningBatchAdapterForDetails.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; any code that reads a
    // holder field after this gets null.
    target.topicName = null;
    target.statusSwitch = null;
    target.icBatchIcon = null;
    target.batchNameTv = null;
    target.batchName = null;
    target.icSubjectIcon = null;
    target.subjectNameTv = null;
    target.subject = null;
    target.batchDayTv = null;
    target.totalDemoSeats = null;
    target.imageviewOptionMenu = null;
    target.icStartingIcon = null;
    target.startingNameTv = null;
    target.startDate = null;
    target.icTimingIcon = null;
    target.timingNameTv = null;
    target.timings = null;
    target.icClassIcon = null;
    target.classNameTv = null;
    target.classTv = null;
    target.icDurationIcon = null;
    target.durationNameTv = null;
    target.duration = null;
    target.feetTRV = null;
    target.icTotalIcon = null;
    target.totalNameTv = null;
    target.totalSeats = null;
    target.icFeesIcon = null;
    target.editTopic = null;
    target.feesNameTv = null;
    target.feesTv = null;
    target.rlMain = null;
    target.viewMoreBtn = null;
    target.linearLayout = null;
    target.timingDateLayout = null;
    target.startingDateLayout = null;
    target.statusSwitchDemo = null;
  }
}
