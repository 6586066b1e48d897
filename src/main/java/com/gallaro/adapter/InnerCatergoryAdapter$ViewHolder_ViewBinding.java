/*
 * Fills the imageView field of an InnerCatergoryAdapter.ViewHolder by finding R.id.image_view in
 * the row view as a ShapedImageView. unbind later drops that view and the held holder.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.gallaro.R;

public class InnerCatergoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InnerCatergoryAdapter.ViewHolder target;

  @UiThread
  public InnerCatergoryAdapter$ViewHolder_ViewBinding(InnerCatergoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ShapedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InnerCatergoryAdapter.ViewHolder target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
