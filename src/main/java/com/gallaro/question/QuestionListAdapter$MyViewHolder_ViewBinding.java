/*
 * Looks up the three views of a question-list row by resource id and stores them in the holder's
 * fields, then sets those fields back to null on unbind. The constructor must run before unbind,
 * and unbind may be called only once.
 */
package com.gallaro.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QuestionListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QuestionListAdapter.MyViewHolder target;

  @UiThread
  public QuestionListAdapter$MyViewHolder_ViewBinding(QuestionListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout mismatch fails when the row is bound.
    target.textViewQuestionNumber = Utils.findRequiredViewAsType(source, R.id.text_view_question_number, "field 'textViewQuestionNumber'", TextView.class);
    target.llQuestionNumber = Utils.findRequiredViewAsType(source, R.id.ll_question_number, "field 'llQuestionNumber'", LinearLayout.class);
    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.text_view_question, "field 'textViewQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewQuestionNumber = null;
    target.llQuestionNumber = null;
    target.textViewQuestion = null;
  }
}
