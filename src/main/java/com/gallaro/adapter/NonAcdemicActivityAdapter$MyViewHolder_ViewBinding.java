/*
 * Finds an activity row's picture, name text and background layout inside the row's source view
 * and stores them on the holder. It throws with the field name if any view is missing or has the
 * wrong type. unbind clears all three references and succeeds only once.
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

public class NonAcdemicActivityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NonAcdemicActivityAdapter.MyViewHolder target;

  @UiThread
  public NonAcdemicActivityAdapter$MyViewHolder_ViewBinding(
      NonAcdemicActivityAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imageViewActivity = Utils.findRequiredViewAsType(source, R.id.image_view_activity, "field 'imageViewActivity'", ImageView.class);
    target.textViewActivityName = Utils.findRequiredViewAsType(source, R.id.text_view_activity_name, "field 'textViewActivityName'", TextView.class);
    // rlImageBg has to be bound before the holder's constructor reads its background and alpha,
    // which happens because ButterKnife.bind runs first in that constructor.
    target.rlImageBg = Utils.findRequiredViewAsType(source, R.id.rl_image_bg, "field 'rlImageBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonAcdemicActivityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewActivity = null;
    target.textViewActivityName = null;
    target.rlImageBg = null;
  }
}
