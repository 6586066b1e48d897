/*
 * Connects a HomeTutorSubjectsAdapter.MyViewHolder to its row. The constructor looks up the
 * subject name text and the check box in the row view and stores them in the holder. unbind sets
 * both fields back to null.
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

public class HomeTutorSubjectsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeTutorSubjectsAdapter.MyViewHolder target;

  @UiThread
  public HomeTutorSubjectsAdapter$MyViewHolder_ViewBinding(HomeTutorSubjectsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, so the row layout must
    // provide both views.
    target.textViewSubjectName = Utils.findRequiredViewAsType(source, R.id.text_view_subject_name, "field 'textViewSubjectName'", TextView.class);
    target.checkBoxSubject = Utils.findRequiredViewAsType(source, R.id.check_box_subject, "field 'checkBoxSubject'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTutorSubjectsAdapter.MyViewHolder target = this.target;
    // Calling unbind again after the first call throws here, because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSubjectName = null;
    target.checkBoxSubject = null;
  }
}
