/*
 * Connects a TricksAdapter.ViewHolder to the seven views of its row. The constructor finds each
 * view by ID in source and assigns it to the matching holder field, and unbind sets those fields
 * back to null. Because target is cleared on the first unbind, calling unbind again throws
 * IllegalStateException.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TricksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TricksAdapter.ViewHolder target;

  @UiThread
  public TricksAdapter$ViewHolder_ViewBinding(TricksAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the ID or the view is not of the requested class, and the
    // error names the field through the quoted description.
    target.tvLabelSubject = Utils.findRequiredViewAsType(source, R.id.tv_label_subject, "field 'tvLabelSubject'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvLabelHeading = Utils.findRequiredViewAsType(source, R.id.tv_label_heading, "field 'tvLabelHeading'", TextView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", TextView.class);
    target.tvTricks = Utils.findRequiredViewAsType(source, R.id.tv_tricks, "field 'tvTricks'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TricksAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the null check above catch any repeated unbind.
    this.target = null;

    target.tvLabelSubject = null;
    target.tvSubject = null;
    target.tvLabelHeading = null;
    target.tvHeading = null;
    target.tvTricks = null;
    target.ivArrow = null;
    target.cardViewMain = null;
  }
}
