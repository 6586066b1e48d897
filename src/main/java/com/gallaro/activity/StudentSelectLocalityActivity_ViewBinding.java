/*
 * Connects StudentSelectLocalityActivity's annotated fields to the views in its layout by id, and
 * routes clicks on the update button to onViewClicked. The constructor fills each field from the
 * given root view. unbind reverses this by nulling the fields and removing the click listener.
 */
package com.gallaro.activity;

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

public class StudentSelectLocalityActivity_ViewBinding implements Unbinder {
  private StudentSelectLocalityActivity target;

  /**
   * The update button is kept separately so unbind can remove its click listener after the
   * target's fields are cleared.
   */
  private View viewBtnUpdate;

  /**
   * Uses the activity window's decor view as the root, so every id is searched across the whole
   * window.
   */
  @UiThread
  public StudentSelectLocalityActivity_ViewBinding(StudentSelectLocalityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentSelectLocalityActivity_ViewBinding(final StudentSelectLocalityActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type fails here with a message naming the field, instead
    // of leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivHand = Utils.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinnerCity'", AppCompatSpinner.class);
    target.etPincode = Utils.findRequiredViewAsType(source, R.id.et_pincode, "field 'etPincode'", EditText.class);
    target.spinnerLocality = Utils.findRequiredViewAsType(source, R.id.spinner_locality, "field 'spinnerLocality'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    viewBtnUpdate = view;
    // The debouncing listener drops a click that arrives right after another one, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etOtherCity = Utils.findRequiredViewAsType(source, R.id.et_other_city, "field 'etOtherCity'", EditText.class);
    target.cardViewOtherCity = Utils.findRequiredViewAsType(source, R.id.card_view_other_city, "field 'cardViewOtherCity'", CardView.class);
  }

  /**
   * A second call throws because target is nulled on the first call. Clearing the fields and the
   * listener stops the views from keeping the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudentSelectLocalityActivity target = this.target;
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

    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
  }
}
