/*
 * Wires a TresureUpdatesAdapter.MyViewHolder to its row views. The constructor looks up each
 * required view by ID in source and stores it in a holder field, and unbind releases those fields.
 * Each binding can be unbound only once; a second unbind throws.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TresureUpdatesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TresureUpdatesAdapter.MyViewHolder target;

  @UiThread
  public TresureUpdatesAdapter$MyViewHolder_ViewBinding(TresureUpdatesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception carrying the quoted field description when source
    // has no view with this ID, or when that view has another type.
    target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", CircleImageView.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TresureUpdatesAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewTeacher = null;
    target.textViewTeacherName = null;
  }
}
