/*
 * Fills the title, description and container views of an OfferByTakttiAdapter row holder by id and
 * type, and nulls them in unbind. A missing id or a wrong view type makes the constructor throw.
 * unbind works once; a second call throws IllegalStateException because the target is already
 * cleared.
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

public class OfferByTakttiAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private OfferByTakttiAdapter.BatchesViewHolder target;

  @UiThread
  public OfferByTakttiAdapter$BatchesViewHolder_ViewBinding(
      OfferByTakttiAdapter.BatchesViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferByTakttiAdapter.BatchesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewDescription = null;
    target.rlMain = null;
  }
}
