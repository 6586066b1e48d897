/*
 * Binds and releases the view fields of ShowEventDescriptionTeacher for ButterKnife:
 * ButterKnife.bind creates an instance, whose constructor looks up each id under a root view and
 * assigns it to the matching field, and unbind sets them back to null. Every lookup is required,
 * so a missing view or one of the wrong type fails at bind time rather than at first use.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ShowEventDescriptionTeacher_ViewBinding implements Unbinder {
  private ShowEventDescriptionTeacher target;

  @UiThread
  public ShowEventDescriptionTeacher_ViewBinding(ShowEventDescriptionTeacher target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowEventDescriptionTeacher_ViewBinding(ShowEventDescriptionTeacher target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view is
    // not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.eventStatus = Utils.findRequiredViewAsType(source, R.id.event_status, "field 'eventStatus'", TextView.class);
    target.imageviewDetailed = Utils.findRequiredViewAsType(source, R.id.imageview_detailed, "field 'imageviewDetailed'", ImageView.class);
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", TextView.class);
    target.headingDiscription = Utils.findRequiredViewAsType(source, R.id.heading_discription, "field 'headingDiscription'", TextView.class);
    target.eventDescription = Utils.findRequiredViewAsType(source, R.id.event_description, "field 'eventDescription'", TextView.class);
    target.eventAddress = Utils.findRequiredViewAsType(source, R.id.event_address, "field 'eventAddress'", TextView.class);
    target.eventTimes = Utils.findRequiredViewAsType(source, R.id.event_times, "field 'eventTimes'", TextView.class);
    target.eventDates = Utils.findRequiredViewAsType(source, R.id.event_dates, "field 'eventDates'", TextView.class);
    target.eventDate = Utils.findRequiredViewAsType(source, R.id.event_date, "field 'eventDate'", TextView.class);
    target.eventTime = Utils.findRequiredViewAsType(source, R.id.event_time, "field 'eventTime'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's view fields are.
    ShowEventDescriptionTeacher target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rel = null;
    target.eventStatus = null;
    target.imageviewDetailed = null;
    target.eventType = null;
    target.headingDiscription = null;
    target.eventDescription = null;
    target.eventAddress = null;
    target.eventTimes = null;
    target.eventDates = null;
    target.eventDate = null;
    target.eventTime = null;
  }
}
