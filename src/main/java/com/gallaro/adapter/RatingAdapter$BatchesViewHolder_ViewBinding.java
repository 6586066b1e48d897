/*
 * Fills a rating row holder's three view fields by id from the row's root view and empties them
 * again on unbind. Unbind works only once: it nulls the stored holder first, so a second call
 * finds null and throws.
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
import com.gallaro.utils.SeekbarWithIntervals;

public class RatingAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private RatingAdapter.BatchesViewHolder target;

  @UiThread
  public RatingAdapter$BatchesViewHolder_ViewBinding(RatingAdapter.BatchesViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent from the layout or the view is not of
    // the requested class; the quoted text names the field in that message.
    target.textViewPerfomanceMesure = Utils.findRequiredViewAsType(source, R.id.text_view_perfomance_mesure, "field 'textViewPerfomanceMesure'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekbarWithIntervals.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingAdapter.BatchesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPerfomanceMesure = null;
    target.rlBg = null;
    target.seekBar = null;
  }
}
