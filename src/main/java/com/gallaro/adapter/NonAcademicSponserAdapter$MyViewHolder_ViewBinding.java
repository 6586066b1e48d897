/*
 * Finds the sponsor row's image view inside the row's source view and stores it on the holder,
 * then releases that reference on unbind. Only the first unbind call succeeds.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NonAcademicSponserAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NonAcademicSponserAdapter.MyViewHolder target;

  @UiThread
  public NonAcademicSponserAdapter$MyViewHolder_ViewBinding(
      NonAcademicSponserAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if the source view has no view with this id, or if that
    // view is not an ImageView.
    target.imageViewSponsersIcon = Utils.findRequiredViewAsType(source, R.id.image_view_sponsers_icon, "field 'imageViewSponsersIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonAcademicSponserAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewSponsersIcon = null;
  }
}
