/*
 * Finds the teacher image and teacher name views inside a row view and stores them in a
 * MyViewHolder's fields, then sets those fields back to null on unbind. The constructor does the
 * lookup, and unbind can succeed only once per binding.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewCoachesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewCoachesAdapter.MyViewHolder target;

  @UiThread
  public NewCoachesAdapter$MyViewHolder_ViewBinding(NewCoachesAdapter.MyViewHolder target,
      View source) {
    // Kept so that unbind clears the same holder; it becomes null once the binding is released.
    this.target = target;

    target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", ImageView.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCoachesAdapter.MyViewHolder target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewTeacher = null;
    target.textViewTeacherName = null;
  }
}
