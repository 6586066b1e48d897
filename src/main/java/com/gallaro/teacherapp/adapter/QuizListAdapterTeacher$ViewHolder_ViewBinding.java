/*
 * Connects QuizListAdapterTeacher.ViewHolder to its row layout. The constructor looks up each view
 * by id, checks its type and stores it in the matching holder field. unbind sets those fields back
 * to null, and it can run only once.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QuizListAdapterTeacher$ViewHolder_ViewBinding implements Unbinder {
  private QuizListAdapterTeacher.ViewHolder target;

  @UiThread
  public QuizListAdapterTeacher$ViewHolder_ViewBinding(QuizListAdapterTeacher.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or has another view type; the quoted
    // field name is used in that error message.
    target.checkBoxSelected = Utils.findRequiredViewAsType(source, R.id.check_box_selected, "field 'checkBoxSelected'", CheckBox.class);
    target.textQuizTitle = Utils.findRequiredViewAsType(source, R.id.text_quiz_title, "field 'textQuizTitle'", TextView.class);
    target.textNumberOfQuestion = Utils.findRequiredViewAsType(source, R.id.text_number_of_question, "field 'textNumberOfQuestion'", TextView.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.textViewChapter = Utils.findRequiredViewAsType(source, R.id.text_view_chapter, "field 'textViewChapter'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind fails the
    // null check.
    QuizListAdapterTeacher.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.checkBoxSelected = null;
    target.textQuizTitle = null;
    target.textNumberOfQuestion = null;
    target.textViewClass = null;
    target.textViewSubject = null;
    target.textViewChapter = null;
    target.textViewDate = null;
  }
}
