/*
 * Connects the live class detail activity to its layout: construction looks up fourteen views by
 * id under a root view and stores each one in a field of the activity, and unbind later sets those
 * same fields back to null. Every lookup is required, so the layout must already be in place when
 * the binding is built, and unbind may run only once.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class LiveClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null on unbind, which is how a second unbind is
   * detected.
   */
  private LiveClassDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  @UiThread
  public LiveClassDetailActivity_ViewBinding(LiveClassDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view by id under source and casts it to the stated class; a missing view
   * or a view of another type makes the call throw, with the quoted field name in the message, so
   * one mismatch stops the whole binding.
   */
  @UiThread
  public LiveClassDetailActivity_ViewBinding(LiveClassDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageViewLiveClass = Utils.findRequiredViewAsType(source, R.id.image_view_live_class, "field 'imageViewLiveClass'", ImageView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.textViewNoOfHour = Utils.findRequiredViewAsType(source, R.id.text_view_no_of_hour, "field 'textViewNoOfHour'", TextView.class);
    target.textViewInfo2 = Utils.findRequiredViewAsType(source, R.id.text_view_info_2, "field 'textViewInfo2'", TextView.class);
    target.textViewIfo3 = Utils.findRequiredViewAsType(source, R.id.text_view_ifo_3, "field 'textViewIfo3'", TextView.class);
    target.textViewCourseCurriculum = Utils.findRequiredViewAsType(source, R.id.text_view_course_curriculum, "field 'textViewCourseCurriculum'", TextView.class);
    target.recyclerViewSchedule = Utils.findRequiredViewAsType(source, R.id.recycler_view_schedule, "field 'recyclerViewSchedule'", RecyclerView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.text_view_amount, "field 'textViewAmount'", TextView.class);
    target.buttonBook = Utils.findRequiredViewAsType(source, R.id.button_book, "field 'buttonBook'", Button.class);
    target.textViewDatesEnd = Utils.findRequiredViewAsType(source, R.id.text_view_dates_end, "field 'textViewDatesEnd'", TextView.class);
    target.rlPayment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    target.rlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
    target.textViewLimitedSeatsOnly = Utils.findRequiredViewAsType(source, R.id.text_view_limited_seats_only, "field 'textViewLimitedSeatsOnly'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before touching the fields makes any repeat call fail at the check
    // below rather than quietly nulling the fields again.
    LiveClassDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds any of the bound views after
    // unbinding.
    target.toolbar = null;
    target.imageViewLiveClass = null;
    target.textViewDate = null;
    target.textViewNoOfHour = null;
    target.textViewInfo2 = null;
    target.textViewIfo3 = null;
    target.textViewCourseCurriculum = null;
    target.recyclerViewSchedule = null;
    target.textViewAmount = null;
    target.buttonBook = null;
    target.textViewDatesEnd = null;
    target.rlPayment = null;
    target.rlBook = null;
    target.textViewLimitedSeatsOnly = null;
  }
}
