/*
 * Binds the three views of a rating row holder to its fields, and clears them again. The
 * constructor finds each view by id in the row's root view, and unbind, allowed once, nulls every
 * field.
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

public class NonAcademicRatingAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private NonAcademicRatingAdapter.BatchesViewHolder target;

  @UiThread
  public NonAcademicRatingAdapter$BatchesViewHolder_ViewBinding(
      NonAcademicRatingAdapter.BatchesViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw, and the quoted text names
    // the field in that error.
    target.textViewPerfomanceMesure = Utils.findRequiredViewAsType(source, R.id.text_view_perfomance_mesure, "field 'textViewPerfomanceMesure'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekbarWithIntervals.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonAcademicRatingAdapter.BatchesViewHolder target = this.target;
    // Clearing target before the fields are nulled makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPerfomanceMesure = null;
    target.rlBg = null;
    target.seekBar = null;
  }
}
