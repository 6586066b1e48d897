/*
 * Connects a LiveClassOptionAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up four views by id and stores them in the holder's fields, and unbind later clears them,
 * so the two must be called in that order and unbind only once.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class LiveClassOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveClassOptionAdapter.ViewHolder target;

  @UiThread
  public LiveClassOptionAdapter$ViewHolder_ViewBinding(LiveClassOptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or names a view of another type, and the
    // quoted field name appears in that error.
    target.textViewOptName = Utils.findRequiredViewAsType(source, R.id.text_view_opt_name, "field 'textViewOptName'", TextView.class);
    target.imageViewTextIcon = Utils.findRequiredViewAsType(source, R.id.image_view_text_icon, "field 'imageViewTextIcon'", ImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveClassOptionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewOptName = null;
    target.imageViewTextIcon = null;
    target.rlMain = null;
    target.cardViewMain = null;
  }
}
