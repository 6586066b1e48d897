/*
 * Connects AnswerAdapter.MyViewHolder's view fields to the views of one inflated row by id, and
 * clears them again. The constructor looks up each required view in the source row and casts it to
 * the field's type. unbind nulls the fields and may run only once per binding.
 */
package com.gallaro.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class AnswerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AnswerAdapter.MyViewHolder target;

  @UiThread
  public AnswerAdapter$MyViewHolder_ViewBinding(AnswerAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type;
    // the quoted field name is used in that error message.
    target.radioButtonAnswer = Utils.findRequiredViewAsType(source, R.id.radio_button_answer, "field 'radioButtonAnswer'", RadioButton.class);
    target.textViewAnswer = Utils.findRequiredViewAsType(source, R.id.text_view_answer, "field 'textViewAnswer'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.cardViewQuestion = Utils.findRequiredViewAsType(source, R.id.card_view_question, "field 'cardViewQuestion'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer holds on to the holder.
    this.target = null;

    target.radioButtonAnswer = null;
    target.textViewAnswer = null;
    target.llLayout = null;
    target.cardViewQuestion = null;
  }
}
