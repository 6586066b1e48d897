/*
 * Wires the subject-name text, selection checkbox, RelativeLayout and CardView of a subject row
 * into the QuizSubjectsAdapter holder by resource id, and nulls all four on unbind. Calling unbind
 * twice throws IllegalStateException.
 */
package com.gallaro.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QuizSubjectsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QuizSubjectsAdapter.MyViewHolder target;

  @UiThread
  public QuizSubjectsAdapter$MyViewHolder_ViewBinding(QuizSubjectsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textViewSubjectName = Utils.findRequiredViewAsType(source, R.id.text_view_subject_name, "field 'textViewSubjectName'", TextView.class);
    // The checkbox must exist in the layout even when the holder later hides it, since this
    // required lookup throws if the id is missing.
    target.checkBoxSubjectSelected = Utils.findRequiredViewAsType(source, R.id.check_box_subject_selected, "field 'checkBoxSubjectSelected'", CheckBox.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
    target.cardViewClass = Utils.findRequiredViewAsType(source, R.id.card_view_class, "field 'cardViewClass'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizSubjectsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks the binding as cleared, so a repeat call fails at the
    // check above.
    this.target = null;

    target.textViewSubjectName = null;
    target.checkBoxSubjectSelected = null;
    target.llLayout = null;
    target.cardViewClass = null;
  }
}
