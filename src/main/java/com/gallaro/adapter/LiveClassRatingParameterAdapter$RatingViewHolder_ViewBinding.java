/*
 * Connects the name text and the rating bar of one rating row to the fields of
 * LiveClassRatingParameterAdapter.RatingViewHolder, and clears them in unbind. A lookup fails if
 * the id is missing or the view has another type, and a second unbind throws.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class LiveClassRatingParameterAdapter$RatingViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind.
   */
  private LiveClassRatingParameterAdapter.RatingViewHolder target;

  @UiThread
  public LiveClassRatingParameterAdapter$RatingViewHolder_ViewBinding(LiveClassRatingParameterAdapter.RatingViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view with id rb_row must be a RatingBar or a subclass.
    target.rbRow = Utils.findRequiredViewAsType(source, R.id.rb_row, "field 'rbRow'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveClassRatingParameterAdapter.RatingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rbRow = null;
  }
}
