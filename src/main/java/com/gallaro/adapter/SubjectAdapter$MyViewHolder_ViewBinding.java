/*
 * Looks up the two row views of a SubjectAdapter.MyViewHolder by resource id and stores them in
 * the holder's fields, then sets those fields back to null on unbind. The constructor fills the
 * fields, and unbind may run only once, because a second call finds the target already null and
 * throws.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SubjectAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubjectAdapter.MyViewHolder target;

  @UiThread
  public SubjectAdapter$MyViewHolder_ViewBinding(SubjectAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the row lacks the id or the view has another
    // type.
    target.textViewSubjectName = Utils.findRequiredViewAsType(source, R.id.text_view_subject_name, "field 'textViewSubjectName'", TextView.class);
    target.checkBoxSubject = Utils.findRequiredViewAsType(source, R.id.check_box_subject, "field 'checkBoxSubject'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSubjectName = null;
    target.checkBoxSubject = null;
  }
}
