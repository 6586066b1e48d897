/*
 * Binds a subject row's name text and its colored container to the holder by id, and unbind sets
 * them to null. The first unbind drops the holder, so a second call throws IllegalStateException.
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

public class TrendingSubjectAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private TrendingSubjectAdapter.BatchesViewHolder target;

  @UiThread
  public TrendingSubjectAdapter$BatchesViewHolder_ViewBinding(
      TrendingSubjectAdapter.BatchesViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the row layout lacks this id or the view at it is not a
    // TextView.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target.rlFillColor = Utils.findRequiredViewAsType(source, R.id.rl_fill_color, "field 'rlFillColor'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingSubjectAdapter.BatchesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.rlFillColor = null;
  }
}
