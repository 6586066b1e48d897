/*
 * Connects the age-group row holder's icon and label fields to the views with matching ids in the
 * row, and nulls them on unbind. Construction fails if either view is missing or of the wrong
 * type.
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

public class AgeGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgeGroupAdapter.ViewHolder target;

  @UiThread
  public AgeGroupAdapter$ViewHolder_ViewBinding(AgeGroupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageViewAgeIcon = Utils.findRequiredViewAsType(source, R.id.image_view_age_icon, "field 'imageViewAgeIcon'", ImageView.class);
    target.textAgeGroup = Utils.findRequiredViewAsType(source, R.id.text_age_group, "field 'textAgeGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgeGroupAdapter.ViewHolder target = this.target;
    // Unbind runs once; calling it again throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewAgeIcon = null;
    target.textAgeGroup = null;
  }
}
