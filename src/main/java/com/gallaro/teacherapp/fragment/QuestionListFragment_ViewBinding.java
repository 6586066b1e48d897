/*
 * Implements ButterKnife's Unbinder for QuestionListFragment: it looks up the questions
 * RecyclerView in the source view and stores it on the fragment, then clears it on unbind.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QuestionListFragment_ViewBinding implements Unbinder {
  private QuestionListFragment target;

  @UiThread
  public QuestionListFragment_ViewBinding(QuestionListFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks recycler_view_questions or it is not a RecyclerView.
    target.recyclerViewQuestions = Utils.findRequiredViewAsType(source, R.id.recycler_view_questions, "field 'recyclerViewQuestions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListFragment target = this.target;
    // Unbind clears target first, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewQuestions = null;
  }
}
