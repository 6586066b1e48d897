/*
 * Looks up the name text view and the checkbox of ChapterAdapter.MyViewHolder in its row and
 * assigns them to the holder's fields; unbind sets both back to null.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ChapterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChapterAdapter.MyViewHolder target;

  @UiThread
  public ChapterAdapter$MyViewHolder_ViewBinding(ChapterAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.textViewSubjectName = Utils.findRequiredViewAsType(source, R.id.text_view_subject_name, "field 'textViewSubjectName'", TextView.class);
    // A missing id, or a view of another class, makes this lookup throw when the holder is built.
    target.checkBoxSubject = Utils.findRequiredViewAsType(source, R.id.check_box_subject, "field 'checkBoxSubject'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterAdapter.MyViewHolder target = this.target;
    // Only one unbind is allowed per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSubjectName = null;
    target.checkBoxSubject = null;
  }
}
