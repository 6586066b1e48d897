/*
 * Implements ButterKnife's Unbinder for the question description fragment: the constructor copies
 * the question heading TextView from the source view into the fragment, and unbind clears it again
 * so the fragment stops holding the view.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QuestionDescriptionFragmentTeacher_ViewBinding implements Unbinder {
  private QuestionDescriptionFragmentTeacher target;

  @UiThread
  public QuestionDescriptionFragmentTeacher_ViewBinding(QuestionDescriptionFragmentTeacher target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no question_heading view of type TextView, so a
    // wrong layout fails at bind time.
    target.questionHeading = Utils.findRequiredViewAsType(source, R.id.question_heading, "field 'questionHeading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDescriptionFragmentTeacher target = this.target;
    // Target is nulled on the first unbind, so a second call reaches this throw; each bind allows
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionHeading = null;
  }
}
