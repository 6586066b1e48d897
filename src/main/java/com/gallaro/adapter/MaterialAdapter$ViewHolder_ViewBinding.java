/*
 * Fills the six view fields of a MaterialAdapter.ViewHolder from a row view and clears them again.
 * The constructor looks each view up by id and checks its type. unbind nulls the fields and can
 * run only once, because a second call finds target null and throws IllegalStateException.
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

public class MaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialAdapter.ViewHolder target;

  @UiThread
  public MaterialAdapter$ViewHolder_ViewBinding(MaterialAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with a message naming the field when the id is missing
    // from the row or belongs to another view type.
    target.ivDoc = Utils.findRequiredViewAsType(source, R.id.iv_doc, "field 'ivDoc'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RingProgressBar.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw instead of running
    // twice.
    this.target = null;

    target.ivDoc = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.ivDownload = null;
    target.progressbar = null;
    target.cardViewMain = null;
  }
}
