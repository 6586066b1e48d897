/*
 * Connects QuizQuestionListAdapter.ViewHolder to its row layout. The constructor finds the
 * question text, the five option checkboxes and the delete icon by id and stores each in its
 * holder field. unbind sets them all back to null and may run only once.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QuizQuestionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuizQuestionListAdapter.ViewHolder target;

  @UiThread
  public QuizQuestionListAdapter$ViewHolder_ViewBinding(QuizQuestionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row or the view has another type, naming
    // the quoted field in the error.
    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.text_view_question, "field 'textViewQuestion'", TextView.class);
    target.checkOpt1 = Utils.findRequiredViewAsType(source, R.id.check_opt_1, "field 'checkOpt1'", CheckBox.class);
    target.checkOpt2 = Utils.findRequiredViewAsType(source, R.id.check_opt_2, "field 'checkOpt2'", CheckBox.class);
    target.checkOpt3 = Utils.findRequiredViewAsType(source, R.id.check_opt_3, "field 'checkOpt3'", CheckBox.class);
    target.checkOpt4 = Utils.findRequiredViewAsType(source, R.id.check_opt_4, "field 'checkOpt4'", CheckBox.class);
    target.checkOpt5 = Utils.findRequiredViewAsType(source, R.id.check_opt_5, "field 'checkOpt5'", CheckBox.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local and the field is cleared first, so calling unbind again
    // throws "Bindings already cleared."
    QuizQuestionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the row views.
    target.textViewQuestion = null;
    target.checkOpt1 = null;
    target.checkOpt2 = null;
    target.checkOpt3 = null;
    target.checkOpt4 = null;
    target.checkOpt5 = null;
    target.ivDelete = null;
  }
}
