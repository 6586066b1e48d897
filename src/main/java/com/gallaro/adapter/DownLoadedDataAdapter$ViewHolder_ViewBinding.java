/*
 * Wires a recycled row's view fields to views found in its layout, and later clears them. The
 * constructor looks up each view id in the source view and stores the view on the target holder.
 * unbind drops the holder and nulls the same fields so the views can be released.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

public class DownLoadedDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private DownLoadedDataAdapter.ViewHolder target;

  @UiThread
  public DownLoadedDataAdapter$ViewHolder_ViewBinding(DownLoadedDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different class.
    target.ivDoc = Utils.findRequiredViewAsType(source, R.id.iv_doc, "field 'ivDoc'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.deleteDownloads = Utils.findRequiredViewAsType(source, R.id.delete_downloads, "field 'deleteDownloads'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RingProgressBar.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadedDataAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDoc = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvDate = null;
    target.deleteDownloads = null;
    target.progressbar = null;
    target.cardViewMain = null;
  }
}
