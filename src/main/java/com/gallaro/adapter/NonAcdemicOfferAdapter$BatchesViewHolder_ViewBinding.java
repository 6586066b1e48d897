/*
 * Fills an offer row holder's title, description and container fields from the row view by id, and
 * clears them again on unbind; after the first unbind the holder reference is null and a further
 * call throws.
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

public class NonAcdemicOfferAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private NonAcdemicOfferAdapter.BatchesViewHolder target;

  @UiThread
  public NonAcdemicOfferAdapter$BatchesViewHolder_ViewBinding(
      NonAcdemicOfferAdapter.BatchesViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
    // rlMain is the container that the adapter attaches its click listener to.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonAcdemicOfferAdapter.BatchesViewHolder target = this.target;
    // The reference is cleared right after this check, so a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewDescription = null;
    target.rlMain = null;
  }
}
