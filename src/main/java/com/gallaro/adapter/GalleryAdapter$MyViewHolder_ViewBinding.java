/*
 * Connects the three views of a gallery row (image, number text and number container) to the
 * fields of GalleryAdapter.MyViewHolder. The constructor finds each view by id and casts it to the
 * field's type, and unbind sets those fields and the stored holder back to null. unbind can run
 * once; a second call throws.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class GalleryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private GalleryAdapter.MyViewHolder target;

  @UiThread
  public GalleryAdapter$MyViewHolder_ViewBinding(GalleryAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imageViewGallery = Utils.findRequiredViewAsType(source, R.id.image_view_gallery, "field 'imageViewGallery'", ImageView.class);
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'textViewNumber'", TextView.class);
    target.rlImageNumber = Utils.findRequiredViewAsType(source, R.id.rl_image_number, "field 'rlImageNumber'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryAdapter.MyViewHolder target = this.target;
    // Throws on a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewGallery = null;
    target.textViewNumber = null;
    target.rlImageNumber = null;
  }
}
