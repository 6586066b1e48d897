/*
 * Binds a TricksHeadingAdapter.ViewHolder to its row. The constructor finds the subject text,
 * arrow and card views by ID in source and stores them in the holder, and unbind sets those fields
 * to null. Only one unbind per binding succeeds; a repeat throws IllegalStateException.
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

public class TricksHeadingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TricksHeadingAdapter.ViewHolder target;

  @UiThread
  public TricksHeadingAdapter$ViewHolder_ViewBinding(TricksHeadingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if source has no view with this ID or the view has
    // another type.
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TricksHeadingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectName = null;
    target.ivArrow = null;
    target.cardViewMain = null;
  }
}
