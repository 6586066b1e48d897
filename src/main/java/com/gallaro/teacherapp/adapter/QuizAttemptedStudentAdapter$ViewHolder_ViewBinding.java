/*
 * Fills the nine view fields of a student row holder by looking each one up by id in the row view,
 * and releases them on unbind. Every lookup is required, so a row layout that lacks an id, or uses
 * a different view class for it, fails when the binding is built, with an error naming the field.
 * Construction and unbind are meant for the UI thread, and unbind may be called only once.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuizAttemptedStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuizAttemptedStudentAdapter.ViewHolder target;

  @UiThread
  public QuizAttemptedStudentAdapter$ViewHolder_ViewBinding(QuizAttemptedStudentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The order of the lookups does not matter. Each one sets a separate field from its own id.
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profilePic'", CircleImageView.class);
    target.textViewStudentName = Utils.findRequiredViewAsType(source, R.id.text_view_student_name, "field 'textViewStudentName'", TextView.class);
    target.tvTotalQuestionLabel = Utils.findRequiredViewAsType(source, R.id.tv_total_question_label, "field 'tvTotalQuestionLabel'", TextView.class);
    target.tvTotalQuestion = Utils.findRequiredViewAsType(source, R.id.tv_total_question, "field 'tvTotalQuestion'", TextView.class);
    target.tvCorrectQuestionLabel = Utils.findRequiredViewAsType(source, R.id.tv_correct_question_label, "field 'tvCorrectQuestionLabel'", TextView.class);
    target.tvWrightQuestion = Utils.findRequiredViewAsType(source, R.id.tv_wright_question, "field 'tvWrightQuestion'", TextView.class);
    target.tvWrongQuestionLabel = Utils.findRequiredViewAsType(source, R.id.tv_wrong_question_label, "field 'tvWrongQuestionLabel'", TextView.class);
    target.tvWrongQuestion = Utils.findRequiredViewAsType(source, R.id.tv_wrong_question, "field 'tvWrongQuestion'", TextView.class);
    target.buttonViewScore = Utils.findRequiredViewAsType(source, R.id.button_view_score, "field 'buttonViewScore'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizAttemptedStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so calling unbind a second time throws
    // instead of clearing a holder twice.
    this.target = null;

    // Nulling the fields drops the holder's references to the row views once the binding is
    // released.
    target.profilePic = null;
    target.textViewStudentName = null;
    target.tvTotalQuestionLabel = null;
    target.tvTotalQuestion = null;
    target.tvCorrectQuestionLabel = null;
    target.tvWrightQuestion = null;
    target.tvWrongQuestionLabel = null;
    target.tvWrongQuestion = null;
    target.buttonViewScore = null;
  }
}
