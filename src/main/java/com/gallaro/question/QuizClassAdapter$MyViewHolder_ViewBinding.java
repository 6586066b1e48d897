/*
 * Binds the class-name and amount text views, the row's RelativeLayout and its CardView to the
 * QuizClassAdapter holder by resource id. On unbind it nulls those four fields, and it refuses a
 * second unbind.
 */
package com.gallaro.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QuizClassAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QuizClassAdapter.MyViewHolder target;

  @UiThread
  public QuizClassAdapter$MyViewHolder_ViewBinding(QuizClassAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textViewClassName = Utils.findRequiredViewAsType(source, R.id.text_view_class_name, "field 'textViewClassName'", TextView.class);
    target.textViewAmountName = Utils.findRequiredViewAsType(source, R.id.text_view_amount_name, "field 'textViewAmountName'", TextView.class);
    // The field llLayout is looked up as a RelativeLayout, and the lookup throws if the view in
    // the layout has another type.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
    target.cardViewClass = Utils.findRequiredViewAsType(source, R.id.card_view_class, "field 'cardViewClass'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizClassAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind fails at the null check above.
    this.target = null;

    target.textViewClassName = null;
    target.textViewAmountName = null;
    target.llLayout = null;
    target.cardViewClass = null;
  }
}
