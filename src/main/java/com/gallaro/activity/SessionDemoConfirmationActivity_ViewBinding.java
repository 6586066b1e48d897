/*
 * Wires the confirmation screen's views into a SessionDemoConfirmationActivity and sends clicks
 * from three of them to its onViewClicked method, following the ButterKnife Unbinder contract. The
 * constructor looks up every required view in the given root and writes it into the activity's
 * fields. The demo-date field, the confirm button and the address row also get debouncing click
 * listeners. Those three views are kept in fields here so that unbind can detach their listeners
 * after clearing the activity's references, and unbind may run only once per binding.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

/**
 * Holds the bound activity until unbind; a null target marks the binding as already cleared.
 */
public class SessionDemoConfirmationActivity_ViewBinding implements Unbinder {
  private SessionDemoConfirmationActivity target;

  /**
   * Kept apart from the activity's own field so unbind can still reach the view and remove its
   * listener after that field has been nulled.
   */
  private View etDemoDateView;

  private View buttonConfirmView;

  private View rlMarkYourAddressView;

  /**
   * Binds against the window's decor view, so every id is searched in the activity's whole view
   * tree; setContentView must already have run or the required lookups throw.
   */
  @UiThread
  public SessionDemoConfirmationActivity_ViewBinding(SessionDemoConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it and forward each click to it.
   */
  @UiThread
  public SessionDemoConfirmationActivity_ViewBinding(final SessionDemoConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // stated class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageViewMale = Utils.findRequiredViewAsType(source, R.id.image_view_male, "field 'imageViewMale'", ImageView.class);
    target.textViewLabelName = Utils.findRequiredViewAsType(source, R.id.text_view_label_name, "field 'textViewLabelName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.imageViewPhone = Utils.findRequiredViewAsType(source, R.id.image_view_phone, "field 'imageViewPhone'", ImageView.class);
    target.textViewLabelPhone = Utils.findRequiredViewAsType(source, R.id.text_view_label_phone, "field 'textViewLabelPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.textViewPhoneHint = Utils.findRequiredViewAsType(source, R.id.text_view_phone_hint, "field 'textViewPhoneHint'", TextView.class);
    target.imageViewCalender = Utils.findRequiredViewAsType(source, R.id.image_view_calender, "field 'imageViewCalender'", ImageView.class);
    target.textViewLabelDemoDate = Utils.findRequiredViewAsType(source, R.id.text_view_label_demo_date, "field 'textViewLabelDemoDate'", TextView.class);
    // Clickable views are found untyped first so the same View can be cast into the field, stored
    // for unbind and given a listener; the description names both the field and the method for
    // error reporting.
    view = Utils.findRequiredView(source, R.id.et_demo_date, "field 'etDemoDate' and method 'onViewClicked'");
    target.etDemoDate = Utils.castView(view, R.id.et_demo_date, "field 'etDemoDate'", EditText.class);
    etDemoDateView = view;
    // The debouncing listener lets only the first of a rapid burst of clicks through; all three
    // clickable views share onViewClicked, so the passed view is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewLocation = Utils.findRequiredViewAsType(source, R.id.image_view_location, "field 'imageViewLocation'", ImageView.class);
    target.textViewLabelLocation = Utils.findRequiredViewAsType(source, R.id.text_view_label_location, "field 'textViewLabelLocation'", TextView.class);
    target.etDemoMyLocation = Utils.findRequiredViewAsType(source, R.id.et_demo_my_location, "field 'etDemoMyLocation'", EditText.class);
    target.imageViewMap = Utils.findRequiredViewAsType(source, R.id.image_view_map, "field 'imageViewMap'", ImageView.class);
    target.textViewLocationHint = Utils.findRequiredViewAsType(source, R.id.text_view_location_hint, "field 'textViewLocationHint'", TextView.class);
    target.textViewHintDemo = Utils.findRequiredViewAsType(source, R.id.text_view_hint_demo, "field 'textViewHintDemo'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.radioButtonPaymentOptions = Utils.findRequiredViewAsType(source, R.id.radio_button_payment_options, "field 'radioButtonPaymentOptions'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onViewClicked'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    buttonConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mark_your_address, "field 'rlMarkYourAddress' and method 'onViewClicked'");
    target.rlMarkYourAddress = Utils.castView(view, R.id.rl_mark_your_address, "field 'rlMarkYourAddress'", RelativeLayout.class);
    rlMarkYourAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.imageGifTick = Utils.findRequiredViewAsType(source, R.id.image_gif_tick, "field 'imageGifTick'", ImageView.class);
    target.textViewConfirmed = Utils.findRequiredViewAsType(source, R.id.text_view_confirmed, "field 'textViewConfirmed'", TextView.class);
  }

  /**
   * Throws on a second call: the target is read into a local and the field nulled first, so any
   * repeat call finds null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SessionDemoConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from keeping the views alive after unbind.
    target.toolbar = null;
    target.imageViewMale = null;
    target.textViewLabelName = null;
    target.etName = null;
    target.imageViewPhone = null;
    target.textViewLabelPhone = null;
    target.etPhone = null;
    target.textViewPhoneHint = null;
    target.imageViewCalender = null;
    target.textViewLabelDemoDate = null;
    target.etDemoDate = null;
    target.imageViewLocation = null;
    target.textViewLabelLocation = null;
    target.etDemoMyLocation = null;
    target.imageViewMap = null;
    target.textViewLocationHint = null;
    target.textViewHintDemo = null;
    target.textAmount = null;
    target.radioButtonPaymentOptions = null;
    target.buttonConfirm = null;
    target.rlMarkYourAddress = null;
    target.llMain = null;
    target.imageGifTick = null;
    target.textViewConfirmed = null;

    // Each anonymous listener holds the target activity, so the listeners are removed to keep the
    // views from keeping it reachable.
    etDemoDateView.setOnClickListener(null);
    etDemoDateView = null;
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;
    rlMarkYourAddressView.setOnClickListener(null);
    rlMarkYourAddressView = null;
  }
}
