/*
 * Binds and releases the four views of a NearByTeacherAdapter.MyViewHolder row: the teacher image,
 * its card, and the name and subject texts. unbind clears the target first, so calling it twice
 * throws IllegalStateException.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NearByTeacherAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NearByTeacherAdapter.MyViewHolder target;

  @UiThread
  public NearByTeacherAdapter$MyViewHolder_ViewBinding(NearByTeacherAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if new_teacher_apapter_layout lacks the id or holds a different view type
    // there. The field name string only feeds that exception's message.
    target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.textViewSubjectName = Utils.findRequiredViewAsType(source, R.id.text_view_subject_name, "field 'textViewSubjectName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByTeacherAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewTeacher = null;
    target.cardView = null;
    target.textViewTeacherName = null;
    target.textViewSubjectName = null;
  }
}
