/*
 * Connects forty view fields of BatchInfoByScanActivity to views in its layout, then clears them
 * on unbind. The constructor fills every field in one pass, so the activity can use any of them
 * once binding returns. unbind nulls the same forty fields, so the activity no longer holds the
 * views. A field added, removed or renamed in the activity has to be matched both in the
 * constructor and in unbind.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class BatchInfoByScanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as a sign that it was already
   * called.
   */
  private BatchInfoByScanActivity target;

  @UiThread
  public BatchInfoByScanActivity_ViewBinding(BatchInfoByScanActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchInfoByScanActivity_ViewBinding(BatchInfoByScanActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not of the requested
    // class. The quoted string names the field in that failure message, so it is kept equal to the
    // field's name.
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    // From here the views come mostly in runs of one ImageView followed by two TextViews; twelve
    // such runs appear in all.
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
    // The Button, RelativeLayout and ImageView bound here and on the next two lines sit outside
    // the ImageView-and-two-TextViews runs.
    target.bookBtn = Utils.findRequiredViewAsType(source, R.id.book_btn, "field 'bookBtn'", Button.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.imageViewBooked = Utils.findRequiredViewAsType(source, R.id.image_view_booked, "field 'imageViewBooked'", ImageView.class);
    // The last ImageView-and-two-TextViews run, placed after the three standalone views.
    target.icSubjectsIv = Utils.findRequiredViewAsType(source, R.id.ic_subjects_iv, "field 'icSubjectsIv'", ImageView.class);
    target.subjectsTv = Utils.findRequiredViewAsType(source, R.id.subjects_tv, "field 'subjectsTv'", TextView.class);
    target.subjectsTvValue = Utils.findRequiredViewAsType(source, R.id.subjects_tv_value, "field 'subjectsTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchInfoByScanActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects any later call even though the fields
    // are nulled afterwards.
    this.target = null;

    // Fields are nulled in the order they were bound, one line each. Afterwards every bound view
    // field in the activity is null, so activity code that reads one later gets a
    // NullPointerException.
    target.app = null;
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
    target.bookBtn = null;
    target.rlMain = null;
    target.imageViewBooked = null;
    target.icSubjectsIv = null;
    target.subjectsTv = null;
    // The last of the forty fields, matching the last lookup in the constructor one for one.
    target.subjectsTvValue = null;
  }
}
