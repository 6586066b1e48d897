/*
 * Connects the language-name text view and the surrounding layout of
 * TeacherLanguageAdapter.BatchesViewHolder to a row's views, and nulls both on unbind.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TeacherLanguageAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private TeacherLanguageAdapter.BatchesViewHolder target;

  @UiThread
  public TeacherLanguageAdapter$BatchesViewHolder_ViewBinding(
      TeacherLanguageAdapter.BatchesViewHolder target, View source) {
    this.target = target;

    // Each lookup casts to the field's type and throws, naming the field, if the id is not found
    // in the row.
    target.textViewLanguageName = Utils.findRequiredViewAsType(source, R.id.text_view_language_name, "field 'textViewLanguageName'", TextView.class);
    target.rlLanguage = Utils.findRequiredViewAsType(source, R.id.rl_language, "field 'rlLanguage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLanguageAdapter.BatchesViewHolder target = this.target;
    // Calling unbind a second time throws; the null target marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLanguageName = null;
    target.rlLanguage = null;
  }
}
