/*
 * Connects the six view fields of VedioListAdapter.MyViewHolder to child views of one video row,
 * and nulls them again on unbind(). The constructor stores the holder and looks each field up by
 * id within the row view. unbind() clears the stored holder before the fields, so a second call
 * throws instead of running twice.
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

public class VedioListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VedioListAdapter.MyViewHolder target;

  @UiThread
  public VedioListAdapter$MyViewHolder_ViewBinding(VedioListAdapter.MyViewHolder target,
      View view) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(view, R.id.imageview, "field 'imageview'", ImageView.class);
    target.textViewTitile = Utils.findRequiredViewAsType(view, R.id.text_view_titile, "field 'textViewTitile'", TextView.class);
    target.textViewDec = Utils.findRequiredViewAsType(view, R.id.text_view_dec, "field 'textViewDec'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(view, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.bookmarkImage = Utils.findRequiredViewAsType(view, R.id.bookmark_image, "field 'bookmarkImage'", ImageView.class);
    // The card container is looked up as a RelativeLayout, so the layout's card_view_main must be
    // that type or the lookup fails.
    target.cardViewMain = Utils.findRequiredViewAsType(view, R.id.card_view_main, "field 'cardViewMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VedioListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.textViewTitile = null;
    target.textViewDec = null;
    target.textViewDate = null;
    target.bookmarkImage = null;
    target.cardViewMain = null;
  }
}
