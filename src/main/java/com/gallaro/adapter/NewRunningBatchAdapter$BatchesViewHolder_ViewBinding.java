/*
 * Sets each view field of a BatchesViewHolder from a row view and clears them again. The
 * constructor looks up every id in the source view and checks its type before assigning it to the
 * holder's matching field. unbind sets all those fields to null and forgets the holder, so a
 * second unbind call fails. It must be built after the row is inflated, and unbind must follow the
 * constructor.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps this object can release the holder's views
 * later.
 */
public class NewRunningBatchAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private NewRunningBatchAdapter.BatchesViewHolder target;

  /**
   * Runs on the UI thread because it reads views out of the inflated row hierarchy.
   */
  @UiThread
  public NewRunningBatchAdapter$BatchesViewHolder_ViewBinding(
      NewRunningBatchAdapter.BatchesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // from the row layout or the view has another type. A layout change therefore shows up here,
    // not later as a null field.
    target.imageViewBooked = Utils.findRequiredViewAsType(source, R.id.image_view_booked, "field 'imageViewBooked'", ImageView.class);
    target.icBatchIcon = Utils.findRequiredViewAsType(source, R.id.ic_batch_icon, "field 'icBatchIcon'", ImageView.class);
    target.batchNameTv = Utils.findRequiredViewAsType(source, R.id.batch_name_tv, "field 'batchNameTv'", TextView.class);
    target.batchName = Utils.findRequiredViewAsType(source, R.id.batch_name, "field 'batchName'", TextView.class);
    target.icSubjectIcon = Utils.findRequiredViewAsType(source, R.id.ic_subject_icon, "field 'icSubjectIcon'", ImageView.class);
    target.freeDemoLabeleTv = Utils.findRequiredViewAsType(source, R.id.free_demo_labele_tv, "field 'freeDemoLabeleTv'", TextView.class);
    target.freeDemoTv = Utils.findRequiredViewAsType(source, R.id.free_demo_tv, "field 'freeDemoTv'", TextView.class);
    target.icStartingIcon = Utils.findRequiredViewAsType(source, R.id.ic_starting_icon, "field 'icStartingIcon'", ImageView.class);
    target.startingNameTv = Utils.findRequiredViewAsType(source, R.id.starting_name_tv, "field 'startingNameTv'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.icTimingIcon = Utils.findRequiredViewAsType(source, R.id.ic_timing_icon, "field 'icTimingIcon'", ImageView.class);
    target.timingNameTv = Utils.findRequiredViewAsType(source, R.id.timing_name_tv, "field 'timingNameTv'", TextView.class);
    target.timings = Utils.findRequiredViewAsType(source, R.id.timings, "field 'timings'", TextView.class);
    target.icClassIcon = Utils.findRequiredViewAsType(source, R.id.ic_class_icon, "field 'icClassIcon'", ImageView.class);
    target.currentTopicTv = Utils.findRequiredViewAsType(source, R.id.current_topic_tv, "field 'currentTopicTv'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.icDurationIcon = Utils.findRequiredViewAsType(source, R.id.ic_duration_icon, "field 'icDurationIcon'", ImageView.class);
    target.durationNameTv = Utils.findRequiredViewAsType(source, R.id.duration_name_tv, "field 'durationNameTv'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.icBatchDayIcon = Utils.findRequiredViewAsType(source, R.id.ic_batch_day_icon, "field 'icBatchDayIcon'", ImageView.class);
    target.classOnTv = Utils.findRequiredViewAsType(source, R.id.class_on_tv, "field 'classOnTv'", TextView.class);
    target.batchDayTv = Utils.findRequiredViewAsType(source, R.id.batch_day_tv, "field 'batchDayTv'", TextView.class);
    target.icTotalDemoIcon = Utils.findRequiredViewAsType(source, R.id.ic_total_demo_icon, "field 'icTotalDemoIcon'", ImageView.class);
    target.feesTv = Utils.findRequiredViewAsType(source, R.id.fees_tv, "field 'feesTv'", TextView.class);
    target.totalDemoSeats = Utils.findRequiredViewAsType(source, R.id.total_demo_seats, "field 'totalDemoSeats'", TextView.class);
    target.icTotalIv = Utils.findRequiredViewAsType(source, R.id.ic_total_iv, "field 'icTotalIv'", ImageView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.totalValue = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'totalValue'", TextView.class);
    target.icAvailbleIv = Utils.findRequiredViewAsType(source, R.id.ic_availble_iv, "field 'icAvailbleIv'", ImageView.class);
    target.avaibleTv = Utils.findRequiredViewAsType(source, R.id.avaible_tv, "field 'avaibleTv'", TextView.class);
    target.availTvValue = Utils.findRequiredViewAsType(source, R.id.avail_tv_value, "field 'availTvValue'", TextView.class);
    target.icPreBooking = Utils.findRequiredViewAsType(source, R.id.ic_pre_booking, "field 'icPreBooking'", ImageView.class);
    target.preBookingTv = Utils.findRequiredViewAsType(source, R.id.pre_booking_tv, "field 'preBookingTv'", TextView.class);
    target.prebbokingTv = Utils.findRequiredViewAsType(source, R.id.prebboking_tv, "field 'prebbokingTv'", TextView.class);
    target.icSubjectsIv = Utils.findRequiredViewAsType(source, R.id.ic_subjects_iv, "field 'icSubjectsIv'", ImageView.class);
    target.subjectsTv = Utils.findRequiredViewAsType(source, R.id.subjects_tv, "field 'subjectsTv'", TextView.class);
    target.subjectsTvValue = Utils.findRequiredViewAsType(source, R.id.subjects_tv_value, "field 'subjectsTvValue'", TextView.class);
    // Book button binding; onBindViewHolder attaches the click listener that starts the booking
    // flow to this field.
    target.bookBtn = Utils.findRequiredViewAsType(source, R.id.book_btn, "field 'bookBtn'", Button.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  /**
   * Subclasses overriding unbind must call this version so every field is still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing so the fields below can still be reached.
    NewRunningBatchAdapter.BatchesViewHolder target = this.target;
    // Throws on a second call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the holder be released even if this binding object stays alive.
    this.target = null;

    // Nulling every view field releases the row's views and makes any later use of the holder fail
    // at once with a NullPointerException.
    target.imageViewBooked = null;
    target.icBatchIcon = null;
    target.batchNameTv = null;
    target.batchName = null;
    target.icSubjectIcon = null;
    target.freeDemoLabeleTv = null;
    target.freeDemoTv = null;
    target.icStartingIcon = null;
    target.startingNameTv = null;
    target.startDate = null;
    target.icTimingIcon = null;
    target.timingNameTv = null;
    target.timings = null;
    target.icClassIcon = null;
    target.currentTopicTv = null;
    target.classTv = null;
    target.icDurationIcon = null;
    target.durationNameTv = null;
    target.duration = null;
    target.icBatchDayIcon = null;
    target.classOnTv = null;
    target.batchDayTv = null;
    target.icTotalDemoIcon = null;
    target.feesTv = null;
    target.totalDemoSeats = null;
    target.icTotalIv = null;
    target.totalTv = null;
    target.totalValue = null;
    target.icAvailbleIv = null;
    target.avaibleTv = null;
    target.availTvValue = null;
    target.icPreBooking = null;
    target.preBookingTv = null;
    target.prebbokingTv = null;
    target.icSubjectsIv = null;
    target.subjectsTv = null;
    target.subjectsTvValue = null;
    target.bookBtn = null;
    target.rlMain = null;
    target.cardViewMain = null;
  }
}
