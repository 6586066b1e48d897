/*
 * Binds the nine views of a video row to a MyViewHolder's fields by resource id, and later clears
 * them. The constructor looks up each required view under the source view and casts it to the
 * field's type, so a layout missing any of these ids fails when the holder is created. unbind
 * nulls the fields and works only once, because a second call finds no target and throws.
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

public class NewVideoListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewVideoListAdapter.MyViewHolder target;

  @UiThread
  public NewVideoListAdapter$MyViewHolder_ViewBinding(NewVideoListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view's
    // type does not match.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.textViewTitile = Utils.findRequiredViewAsType(source, R.id.text_view_titile, "field 'textViewTitile'", TextView.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.textViewDec = Utils.findRequiredViewAsType(source, R.id.text_view_dec, "field 'textViewDec'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    // The view with id card_view_main must be a RelativeLayout in the row layout, otherwise this
    // cast lookup fails.
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", RelativeLayout.class);
    target.bookmarkImage = Utils.findRequiredViewAsType(source, R.id.bookmark_image, "field 'bookmarkImage'", ImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVideoListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so calling unbind again reaches the
    // exception above.
    this.target = null;

    target.imageview = null;
    target.textViewTitile = null;
    target.textViewClass = null;
    target.textViewSubject = null;
    target.textViewDec = null;
    target.textViewDate = null;
    target.cardViewMain = null;
    target.bookmarkImage = null;
    target.rlMain = null;
  }
}
