/*
 * Connects SelectLocalityActivity's annotated fields to the views in its layout and wires the
 * update button to onViewClicked. The constructor looks up each view by id and casts it, failing
 * at once if any view is missing or of the wrong type. unbind reverses this by clearing every
 * field and the button's listener.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SelectLocalityActivity_ViewBinding implements Unbinder {
  private SelectLocalityActivity target;

  private View view7f0900e8;

  @UiThread
  public SelectLocalityActivity_ViewBinding(SelectLocalityActivity target) {
    // With no root view given, the window's decor view is searched, so the whole activity layout
    // is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLocalityActivity_ViewBinding(final SelectLocalityActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivHand = Utils.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinnerCity'", AppCompatSpinner.class);
    target.etPincode = Utils.findRequiredViewAsType(source, R.id.et_pincode, "field 'etPincode'", EditText.class);
    target.spinnerLocality = Utils.findRequiredViewAsType(source, R.id.spinner_locality, "field 'spinnerLocality'", AppCompatSpinner.class);
    // The button's view is kept in a field of its own so that unbind can remove the listener
    // later.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    view7f0900e8 = view;
    // The debouncing listener drops further clicks that arrive right after the first, which stops
    // a double tap from sending two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etOtherCity = Utils.findRequiredViewAsType(source, R.id.et_other_city, "field 'etOtherCity'", EditText.class);
    target.cardViewOtherCity = Utils.findRequiredViewAsType(source, R.id.card_view_other_city, "field 'cardViewOtherCity'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocalityActivity target = this.target;
    // A second call to unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivHand = null;
    target.tvHint = null;
    target.spinnerCity = null;
    target.etPincode = null;
    target.spinnerLocality = null;
    target.btnUpdate = null;
    target.etOtherCity = null;
    target.cardViewOtherCity = null;

    // The listener is removed so the button no longer holds a reference to the old activity.
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
  }
}
