/*
 * Finds six views of an event row inside the row's source view and stores each on the holder: the
 * picture, the heading, the date, the view count, and the share and favourite icons. It throws
 * with the field name if any id is absent or has the wrong type. unbind sets all six references to
 * null and succeeds only once.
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

public class NonAcadmicEventAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NonAcadmicEventAdapter.MyViewHolder target;

  @UiThread
  public NonAcadmicEventAdapter$MyViewHolder_ViewBinding(
      NonAcadmicEventAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the inflated event row layout; a missing one throws here, while the
    // holder is being built.
    target.imageViewEventPic = Utils.findRequiredViewAsType(source, R.id.image_view_event_pic, "field 'imageViewEventPic'", ImageView.class);
    target.textViewEventHeading = Utils.findRequiredViewAsType(source, R.id.text_view_event_heading, "field 'textViewEventHeading'", TextView.class);
    target.textViewEventDate = Utils.findRequiredViewAsType(source, R.id.text_view_event_date, "field 'textViewEventDate'", TextView.class);
    target.textViewViews = Utils.findRequiredViewAsType(source, R.id.text_view_views, "field 'textViewViews'", TextView.class);
    target.imageViewShare = Utils.findRequiredViewAsType(source, R.id.image_view_share, "field 'imageViewShare'", ImageView.class);
    target.imageViewFevrate = Utils.findRequiredViewAsType(source, R.id.image_view_fevrate, "field 'imageViewFevrate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonAcadmicEventAdapter.MyViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewEventPic = null;
    target.textViewEventHeading = null;
    target.textViewEventDate = null;
    target.textViewViews = null;
    target.imageViewShare = null;
    target.imageViewFevrate = null;
  }
}
