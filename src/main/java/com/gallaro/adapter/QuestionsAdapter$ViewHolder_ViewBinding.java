/*
 * Assigns the three views of a QuestionsAdapter row to its ViewHolder and clears them again on
 * unbind. Each id must be found under source with the stated type, or findRequiredViewAsType
 * throws. unbind can succeed only once, because a second call finds a null target and throws
 * IllegalStateException.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionsAdapter.ViewHolder target;

  @UiThread
  public QuestionsAdapter$ViewHolder_ViewBinding(QuestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.questNumber = Utils.findRequiredViewAsType(source, R.id.quest_number, "field 'questNumber'", TextView.class);
    target.questionHeading = Utils.findRequiredViewAsType(source, R.id.question_heading, "field 'questionHeading'", TextView.class);
    target.relativeQuestion = Utils.findRequiredViewAsType(source, R.id.relative_question, "field 'relativeQuestion'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared before the fields are reset.
    this.target = null;

    target.questNumber = null;
    target.questionHeading = null;
    target.relativeQuestion = null;
  }
}
