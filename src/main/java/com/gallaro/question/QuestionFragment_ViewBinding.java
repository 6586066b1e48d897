/*
 * Looks up QuestionFragment's question text, card and options list in the fragment's inflated view
 * and assigns them to its fields, then nulls them on unbind. A missing id or wrong view type makes
 * the constructor throw. unbind may run only once, because it clears the target reference first.
 */
package com.gallaro.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  @UiThread
  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    // Every lookup must succeed; the quoted field name appears in the error if it does not.
    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.text_view_question, "field 'textViewQuestion'", TextView.class);
    target.cardViewQuestion = Utils.findRequiredViewAsType(source, R.id.card_view_question, "field 'cardViewQuestion'", CardView.class);
    target.recyclerViewQuestionsOptions = Utils.findRequiredViewAsType(source, R.id.recycler_view_questions_options, "field 'recyclerViewQuestionsOptions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // Second-call guard: target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewQuestion = null;
    target.cardViewQuestion = null;
    target.recyclerViewQuestionsOptions = null;
  }
}
