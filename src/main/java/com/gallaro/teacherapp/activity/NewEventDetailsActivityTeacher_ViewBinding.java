/*
 * Connects each view field of NewEventDetailsActivityTeacher to its view in the layout and later
 * releases them. The constructor runs one required lookup per field and stores the typed view
 * directly on the activity. No listeners are set here, so unbind only has to null fields. unbind
 * clears the binding's own reference first, which makes a second call fail. It then nulls every
 * field the constructor assigned, so the activity no longer holds the view tree.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewEventDetailsActivityTeacher_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private NewEventDetailsActivityTeacher target;

  @UiThread
  public NewEventDetailsActivityTeacher_ViewBinding(NewEventDetailsActivityTeacher target) {
    // The search root is the window's decor view, so the content view must be set before this
    // runs; the activity calls ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEventDetailsActivityTeacher_ViewBinding(NewEventDetailsActivityTeacher target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the message names the field. A layout change that drops or retypes one of these
    // views therefore fails here on the first bind, not later as a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.eventIv = Utils.findRequiredViewAsType(source, R.id.event_iv, "field 'eventIv'", ImageView.class);
    target.tvCategoryEvent = Utils.findRequiredViewAsType(source, R.id.tv_category_event, "field 'tvCategoryEvent'", TextView.class);
    target.rlEventIv = Utils.findRequiredViewAsType(source, R.id.rl_event_iv, "field 'rlEventIv'", RelativeLayout.class);
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", TextView.class);
    target.eventFor = Utils.findRequiredViewAsType(source, R.id.event_for, "field 'eventFor'", TextView.class);
    target.rlDataHeading = Utils.findRequiredViewAsType(source, R.id.rl_data_heading, "field 'rlDataHeading'", RelativeLayout.class);
    target.tvWebLinkLabel = Utils.findRequiredViewAsType(source, R.id.tv_web_link_label, "field 'tvWebLinkLabel'", TextView.class);
    target.tvWebLink = Utils.findRequiredViewAsType(source, R.id.tv_web_link, "field 'tvWebLink'", TextView.class);
    target.rlWebLink = Utils.findRequiredViewAsType(source, R.id.rl_web_link, "field 'rlWebLink'", RelativeLayout.class);
    // The start and end dates each have their own icon, label and value view, so the activity can
    // write a date's value without touching its label.
    target.imageStatDate = Utils.findRequiredViewAsType(source, R.id.image_stat_date, "field 'imageStatDate'", ImageView.class);
    target.textLabelStartDate = Utils.findRequiredViewAsType(source, R.id.text_label_start_date, "field 'textLabelStartDate'", TextView.class);
    target.eventStartDate = Utils.findRequiredViewAsType(source, R.id.event_start_date, "field 'eventStartDate'", TextView.class);
    target.imageEndDate = Utils.findRequiredViewAsType(source, R.id.image_end_date, "field 'imageEndDate'", ImageView.class);
    target.textLabelEndDate = Utils.findRequiredViewAsType(source, R.id.text_label_end_date, "field 'textLabelEndDate'", TextView.class);
    target.eventEndDate = Utils.findRequiredViewAsType(source, R.id.event_end_date, "field 'eventEndDate'", TextView.class);
    target.llEvenDate = Utils.findRequiredViewAsType(source, R.id.ll_even_date, "field 'llEvenDate'", LinearLayout.class);
    // The separator lines are declared as plain View, so they are fetched without a type check or
    // cast.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    // Of the class and subject views, only eventClass and eventSubject receive text from the
    // activity.
    target.imageClass = Utils.findRequiredViewAsType(source, R.id.image_class, "field 'imageClass'", ImageView.class);
    target.textLabelClass = Utils.findRequiredViewAsType(source, R.id.text_label_class, "field 'textLabelClass'", TextView.class);
    target.eventClass = Utils.findRequiredViewAsType(source, R.id.event_class, "field 'eventClass'", TextView.class);
    target.imageSubject = Utils.findRequiredViewAsType(source, R.id.image_subject, "field 'imageSubject'", ImageView.class);
    target.eventSubject = Utils.findRequiredViewAsType(source, R.id.event_subject, "field 'eventSubject'", TextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.line7 = Utils.findRequiredView(source, R.id.line7, "field 'line7'");
    // In the fee and timing row, textRupee receives the fee and eventTimes receives the
    // start-to-end time range.
    target.imageCash = Utils.findRequiredViewAsType(source, R.id.image_cash, "field 'imageCash'", ImageView.class);
    target.textRupee = Utils.findRequiredViewAsType(source, R.id.text_rupee, "field 'textRupee'", TextView.class);
    target.textLabelPerHour = Utils.findRequiredViewAsType(source, R.id.text_label_per_hour, "field 'textLabelPerHour'", TextView.class);
    target.imageTiming = Utils.findRequiredViewAsType(source, R.id.image_timing, "field 'imageTiming'", ImageView.class);
    target.textLabelTiming = Utils.findRequiredViewAsType(source, R.id.text_label_timing, "field 'textLabelTiming'", TextView.class);
    target.eventTimes = Utils.findRequiredViewAsType(source, R.id.event_times, "field 'eventTimes'", TextView.class);
    target.llCashTime = Utils.findRequiredViewAsType(source, R.id.ll_cash_time, "field 'llCashTime'", LinearLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    // In the location row, eventAddress receives the event's venue.
    target.imageLocation = Utils.findRequiredViewAsType(source, R.id.image_location, "field 'imageLocation'", ImageView.class);
    target.textLabelLocation = Utils.findRequiredViewAsType(source, R.id.text_label_location, "field 'textLabelLocation'", TextView.class);
    target.eventAddress = Utils.findRequiredViewAsType(source, R.id.event_address, "field 'eventAddress'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.eventDescLabel = Utils.findRequiredViewAsType(source, R.id.event_desc_label, "field 'eventDescLabel'", TextView.class);
    target.eventDesc = Utils.findRequiredViewAsType(source, R.id.event_desc, "field 'eventDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEventDetailsActivityTeacher target = this.target;
    // The field is copied to a local and then nulled before the fields are cleared, so any later
    // call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to the constructor must
    // also be added here, or the activity keeps that view after unbind.
    target.toolbar = null;
    target.eventIv = null;
    target.tvCategoryEvent = null;
    target.rlEventIv = null;
    target.eventType = null;
    target.eventFor = null;
    target.rlDataHeading = null;
    target.tvWebLinkLabel = null;
    target.tvWebLink = null;
    target.rlWebLink = null;
    target.imageStatDate = null;
    target.textLabelStartDate = null;
    target.eventStartDate = null;
    target.imageEndDate = null;
    target.textLabelEndDate = null;
    target.eventEndDate = null;
    target.llEvenDate = null;
    target.line1 = null;
    target.imageClass = null;
    target.textLabelClass = null;
    target.eventClass = null;
    target.imageSubject = null;
    target.eventSubject = null;
    target.llClass = null;
    target.line7 = null;
    target.imageCash = null;
    target.textRupee = null;
    target.textLabelPerHour = null;
    target.imageTiming = null;
    target.textLabelTiming = null;
    target.eventTimes = null;
    target.llCashTime = null;
    target.line2 = null;
    target.imageLocation = null;
    target.textLabelLocation = null;
    target.eventAddress = null;
    target.llLocation = null;
    target.line3 = null;
    target.eventDescLabel = null;
    target.eventDesc = null;
  }
}
