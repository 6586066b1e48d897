/*
 * Connects EventDetailsActivity's view fields to the views of its inflated layout and routes its
 * contact and register button clicks to the activity's onViewClicked. The constructor looks up
 * each view by resource id under one root view, stores it in the matching activity field and
 * attaches the two click listeners. unbind undoes all of this exactly once. The two button views
 * are also kept in this object's own fields, because unbind nulls the activity's fields first and
 * still has to detach the listeners afterwards.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class EventDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a null value marks the binding as already
   * cleared.
   */
  private EventDetailsActivity target;

  /**
   * Held only so unbind can remove the contact button's click listener.
   */
  private View view2131296511;

  /**
   * Held only so unbind can remove the register button's click listener.
   */
  private View view2131296535;

  @UiThread
  public EventDetailsActivity_ViewBinding(EventDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailsActivity_ViewBinding(final EventDetailsActivity target, View source) {
    // target is final in this constructor so the anonymous click listeners below can call back
    // into it.
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent under source
    // or the view is not of the given class. A layout that drops or retypes any of these ids
    // therefore fails here at bind time, not later as a null field.
    target.eventIv = Utils.findRequiredViewAsType(source, R.id.event_iv, "field 'eventIv'", ImageView.class);
    target.tvCategoryEvent = Utils.findRequiredViewAsType(source, R.id.tv_category_event, "field 'tvCategoryEvent'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlEventIv = Utils.findRequiredViewAsType(source, R.id.rl_event_iv, "field 'rlEventIv'", RelativeLayout.class);
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", TextView.class);
    target.eventFor = Utils.findRequiredViewAsType(source, R.id.event_for, "field 'eventFor'", TextView.class);
    target.rlDataHeading = Utils.findRequiredViewAsType(source, R.id.rl_data_heading, "field 'rlDataHeading'", RelativeLayout.class);
    target.tvWebLinkLabel = Utils.findRequiredViewAsType(source, R.id.tv_web_link_label, "field 'tvWebLinkLabel'", TextView.class);
    target.tvWebLink = Utils.findRequiredViewAsType(source, R.id.tv_web_link, "field 'tvWebLink'", TextView.class);
    target.rlWebLink = Utils.findRequiredViewAsType(source, R.id.rl_web_link, "field 'rlWebLink'", RelativeLayout.class);
    target.imageStatDate = Utils.findRequiredViewAsType(source, R.id.image_stat_date, "field 'imageStatDate'", ImageView.class);
    target.textLabelStartDate = Utils.findRequiredViewAsType(source, R.id.text_label_start_date, "field 'textLabelStartDate'", TextView.class);
    target.eventStartDate = Utils.findRequiredViewAsType(source, R.id.event_start_date, "field 'eventStartDate'", TextView.class);
    target.imageEndDate = Utils.findRequiredViewAsType(source, R.id.image_end_date, "field 'imageEndDate'", ImageView.class);
    target.textLabelEndDate = Utils.findRequiredViewAsType(source, R.id.text_label_end_date, "field 'textLabelEndDate'", TextView.class);
    target.eventEndDate = Utils.findRequiredViewAsType(source, R.id.event_end_date, "field 'eventEndDate'", TextView.class);
    target.llEvenDate = Utils.findRequiredViewAsType(source, R.id.ll_even_date, "field 'llEvenDate'", LinearLayout.class);
    // The divider views line1, line2 and line3 are bound as plain View, so only their presence is
    // checked, not their class.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.imageCash = Utils.findRequiredViewAsType(source, R.id.image_cash, "field 'imageCash'", ImageView.class);
    target.textRupee = Utils.findRequiredViewAsType(source, R.id.text_rupee, "field 'textRupee'", TextView.class);
    target.textLabelPerHour = Utils.findRequiredViewAsType(source, R.id.text_label_per_hour, "field 'textLabelPerHour'", TextView.class);
    target.imageTiming = Utils.findRequiredViewAsType(source, R.id.image_timing, "field 'imageTiming'", ImageView.class);
    target.textLabelTiming = Utils.findRequiredViewAsType(source, R.id.text_label_timing, "field 'textLabelTiming'", TextView.class);
    target.eventTimes = Utils.findRequiredViewAsType(source, R.id.event_times, "field 'eventTimes'", TextView.class);
    target.llCashTime = Utils.findRequiredViewAsType(source, R.id.ll_cash_time, "field 'llCashTime'", LinearLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.eventDesc = Utils.findRequiredViewAsType(source, R.id.event_desc, "field 'eventDesc'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.imageLocation = Utils.findRequiredViewAsType(source, R.id.image_location, "field 'imageLocation'", ImageView.class);
    target.textLabelLocation = Utils.findRequiredViewAsType(source, R.id.text_label_location, "field 'textLabelLocation'", TextView.class);
    target.eventAddress = Utils.findRequiredViewAsType(source, R.id.event_address, "field 'eventAddress'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    // The view is looked up once and then used for both the field and the listener, which is why
    // the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.button_contact, "field 'buttonContact' and method 'onViewClicked'");
    target.buttonContact = Utils.castView(view, R.id.button_contact, "field 'buttonContact'", Button.class);
    view2131296511 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClicked once. Both buttons call the same
    // method, so the activity must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_register, "field 'buttonRegister' and method 'onViewClicked'");
    target.buttonRegister = Utils.castView(view, R.id.button_register, "field 'buttonRegister'", Button.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.eventDescLabel = Utils.findRequiredViewAsType(source, R.id.event_desc_label, "field 'eventDescLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailsActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views, so no code should touch
    // them after unbind.
    target.eventIv = null;
    target.tvCategoryEvent = null;
    target.toolbar = null;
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
    target.imageCash = null;
    target.textRupee = null;
    target.textLabelPerHour = null;
    target.imageTiming = null;
    target.textLabelTiming = null;
    target.eventTimes = null;
    target.llCashTime = null;
    target.line2 = null;
    target.eventDesc = null;
    target.line3 = null;
    target.imageLocation = null;
    target.textLabelLocation = null;
    target.eventAddress = null;
    target.llLocation = null;
    target.buttonContact = null;
    target.buttonRegister = null;
    target.llButton = null;
    target.progressBar = null;
    target.eventDescLabel = null;

    // Removing the listeners means the views no longer hold listener objects that reference the
    // activity.
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
  }
}
