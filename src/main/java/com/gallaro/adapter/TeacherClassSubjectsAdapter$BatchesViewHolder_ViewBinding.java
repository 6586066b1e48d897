/*
 * Attaches the class-name text view and the subject TagView of
 * TeacherClassSubjectsAdapter.BatchesViewHolder to views in a row, and clears both again on
 * unbind.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;
import com.gallaro.R;

public class TeacherClassSubjectsAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private TeacherClassSubjectsAdapter.BatchesViewHolder target;

  @UiThread
  public TeacherClassSubjectsAdapter$BatchesViewHolder_ViewBinding(
      TeacherClassSubjectsAdapter.BatchesViewHolder target, View source) {
    this.target = target;

    // Each lookup casts to the field's type and throws, naming the field, if the id is not in the
    // inflated row.
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tagGroupSubject = Utils.findRequiredViewAsType(source, R.id.tag_group_subject, "field 'tagGroupSubject'", TagView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherClassSubjectsAdapter.BatchesViewHolder target = this.target;
    // Unbinding twice throws; the null target records that the bindings are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassName = null;
    target.tagGroupSubject = null;
  }
}
