/*
 * Binds the four text fields of DateSheetAdapter.ViewHolder to a date sheet row and releases them.
 * The constructor looks up each field by id in the source view. unbind clears the target reference
 * first, then every field.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class DateSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DateSheetAdapter.ViewHolder target;

  @UiThread
  public DateSheetAdapter$ViewHolder_ViewBinding(DateSheetAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the row or the view is not a TextView.
    target.questionHeading = Utils.findRequiredViewAsType(source, R.id.question_heading, "field 'questionHeading'", TextView.class);
    target.subheading = Utils.findRequiredViewAsType(source, R.id.date_sheet_subheading, "field 'subheading'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateSheetAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionHeading = null;
    target.subheading = null;
    target.description = null;
    target.date = null;
  }
}
