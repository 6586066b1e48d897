/*
 * Binds the ten view fields of ImsAboutFragment to their ids in the inflated layout, and clears
 * them again on unbind. ButterKnife.bind(this, view) in the fragment builds this binding and
 * returns it as the fragment's Unbinder.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsAboutFragment_ViewBinding implements Unbinder {
  private ImsAboutFragment target;

  @UiThread
  public ImsAboutFragment_ViewBinding(ImsAboutFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // holds a different view type.
    target.imageViewEmail = Utils.findRequiredViewAsType(source, R.id.image_view_email, "field 'imageViewEmail'", ImageView.class);
    target.textViewEmailIdLabel = Utils.findRequiredViewAsType(source, R.id.text_view_email_id_label, "field 'textViewEmailIdLabel'", TextView.class);
    target.textViewEmailId = Utils.findRequiredViewAsType(source, R.id.text_view_email_id, "field 'textViewEmailId'", TextView.class);
    target.imageViewMobile = Utils.findRequiredViewAsType(source, R.id.image_view_mobile, "field 'imageViewMobile'", ImageView.class);
    target.textViewMobileLabel = Utils.findRequiredViewAsType(source, R.id.text_view_mobile_label, "field 'textViewMobileLabel'", TextView.class);
    target.textViewMobile = Utils.findRequiredViewAsType(source, R.id.text_view_mobile, "field 'textViewMobile'", TextView.class);
    target.imageViewLocation = Utils.findRequiredViewAsType(source, R.id.image_view_location, "field 'imageViewLocation'", ImageView.class);
    target.textViewLocationLabel = Utils.findRequiredViewAsType(source, R.id.text_view_location_label, "field 'textViewLocationLabel'", TextView.class);
    target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.text_view_location, "field 'textViewLocation'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsAboutFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's bound fields are null. Reply callbacks must check for that before
    // they touch any view.
    target.imageViewEmail = null;
    target.textViewEmailIdLabel = null;
    target.textViewEmailId = null;
    target.imageViewMobile = null;
    target.textViewMobileLabel = null;
    target.textViewMobile = null;
    target.imageViewLocation = null;
    target.textViewLocationLabel = null;
    target.textViewLocation = null;
    target.llMain = null;
  }
}
