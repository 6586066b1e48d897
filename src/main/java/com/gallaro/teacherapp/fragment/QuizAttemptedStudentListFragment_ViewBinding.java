package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

/**
 * Implements ButterKnife's Unbinder for QuizAttemptedStudentListFragment: it binds the
 * RecyclerView and the no-student TextView from the source view onto the fragment, then nulls both
 * on unbind.
 */
public class QuizAttemptedStudentListFragment_ViewBinding implements Unbinder {
  private QuizAttemptedStudentListFragment target;

  @UiThread
  public QuizAttemptedStudentListFragment_ViewBinding(QuizAttemptedStudentListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or the view has the wrong type, so both
    // views must be in layout_student_list.
    target.recyclerViewQuestions = Utils.findRequiredViewAsType(source, R.id.recycler_view_questions, "field 'recyclerViewQuestions'", RecyclerView.class);
    target.textViewNoStudent = Utils.findRequiredViewAsType(source, R.id.text_view_no_student, "field 'textViewNoStudent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizAttemptedStudentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the throw above rather than nulling fields
    // twice.
    this.target = null;

    target.recyclerViewQuestions = null;
    // This null is what the fragment's response listener checks before touching the views.
    target.textViewNoStudent = null;
  }
}
