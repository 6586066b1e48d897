/*
 * Wires an IntroVideoAdapter.ViewHolder to its row: the constructor finds the video image and the
 * like, views and duration labels by id. unbind nulls those four fields and the held holder so the
 * row's views can be released.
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

public class IntroVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntroVideoAdapter.ViewHolder target;

  @UiThread
  public IntroVideoAdapter$ViewHolder_ViewBinding(IntroVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.imageViewVideo = Utils.findRequiredViewAsType(source, R.id.image_view_video, "field 'imageViewVideo'", ImageView.class);
    target.textViewLike = Utils.findRequiredViewAsType(source, R.id.text_view_like, "field 'textViewLike'", TextView.class);
    target.textViewViews = Utils.findRequiredViewAsType(source, R.id.text_view_views, "field 'textViewViews'", TextView.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.text_view_duration, "field 'textViewDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroVideoAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewVideo = null;
    target.textViewLike = null;
    target.textViewViews = null;
    target.textViewDuration = null;
  }
}
