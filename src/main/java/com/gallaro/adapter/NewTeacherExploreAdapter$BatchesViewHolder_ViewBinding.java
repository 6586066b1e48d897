/*
 * Binds the four views of a teacher row to a BatchesViewHolder's fields by resource id, and later
 * clears them. The constructor looks up each required view under the source view and casts it to
 * the field's type. unbind nulls the fields and works only once, because a second call finds no
 * target and throws.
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

public class NewTeacherExploreAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private NewTeacherExploreAdapter.BatchesViewHolder target;

  @UiThread
  public NewTeacherExploreAdapter$BatchesViewHolder_ViewBinding(
      NewTeacherExploreAdapter.BatchesViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing under source or the view has another type; the quoted
    // text names the field in that error.
    target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.textViewSubjectName = Utils.findRequiredViewAsType(source, R.id.text_view_subject_name, "field 'textViewSubjectName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTeacherExploreAdapter.BatchesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call stops at the check above instead
    // of unbinding again.
    this.target = null;

    target.imageViewTeacher = null;
    target.cardView = null;
    target.textViewTeacherName = null;
    target.textViewSubjectName = null;
  }
}
