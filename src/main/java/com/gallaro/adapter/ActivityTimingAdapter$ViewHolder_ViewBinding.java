/*
 * Connects the timing row holder's two text fields to the views with matching ids inside the row
 * view, and nulls them again on unbind. The constructor must run before the holder's fields are
 * used, and unbind can be called only once per binding.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ActivityTimingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityTimingAdapter.ViewHolder target;

  @UiThread
  public ActivityTimingAdapter$ViewHolder_ViewBinding(ActivityTimingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textViewTimings = Utils.findRequiredViewAsType(source, R.id.text_view_timings, "field 'textViewTimings'", TextView.class);
    target.textViewDays = Utils.findRequiredViewAsType(source, R.id.text_view_days, "field 'textViewDays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTimingAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTimings = null;
    target.textViewDays = null;
  }
}
