/*
 * Finds the single question-number text view of a cell by id and stores it in the holder, and
 * clears it on unbind, which throws if it is called a second time.
 */
package com.gallaro.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QuestionNumberAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QuestionNumberAdapter.MyViewHolder target;

  @UiThread
  public QuestionNumberAdapter$MyViewHolder_ViewBinding(QuestionNumberAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view is not a TextView.
    target.textQuestionNumber = Utils.findRequiredViewAsType(source, R.id.text_question_number, "field 'textQuestionNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionNumberAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textQuestionNumber = null;
  }
}
