/*
 * Fills the seven view fields of the pay-now/pay-later holder by id from a root view, including
 * the animated tick image and the confirmation text, and empties them on unbind. Unbind runs only
 * once; it nulls the stored holder before clearing and throws if that holder is already gone.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import pl.droidsonroids.gif.GifImageView;

public class RatingAdapter$PayNowPayLatterViewHolder_ViewBinding implements Unbinder {
  private RatingAdapter.PayNowPayLatterViewHolder target;

  @UiThread
  public RatingAdapter$PayNowPayLatterViewHolder_ViewBinding(
      RatingAdapter.PayNowPayLatterViewHolder target, View source) {
    this.target = target;

    // Every lookup is required and fails at once if the id is missing or the view has another
    // class, so the layout must hold all seven ids with these types.
    target.textLabelMessage = Utils.findRequiredViewAsType(source, R.id.text_label_message, "field 'textLabelMessage'", TextView.class);
    target.rlTeacherData = Utils.findRequiredViewAsType(source, R.id.rl_teacher_data, "field 'rlTeacherData'", RelativeLayout.class);
    target.rlPayNow = Utils.findRequiredViewAsType(source, R.id.rl_pay_now, "field 'rlPayNow'", RelativeLayout.class);
    target.rlPayLatter = Utils.findRequiredViewAsType(source, R.id.rl_pay_latter, "field 'rlPayLatter'", RelativeLayout.class);
    target.contentMainLayout = Utils.findRequiredViewAsType(source, R.id.content_main_layout, "field 'contentMainLayout'", RelativeLayout.class);
    // The tick is looked up as GifImageView, so the layout must declare that class, or a subclass,
    // for this id rather than a plain ImageView.
    target.imageGifTick = Utils.findRequiredViewAsType(source, R.id.image_gif_tick, "field 'imageGifTick'", GifImageView.class);
    target.textViewConfirmed = Utils.findRequiredViewAsType(source, R.id.text_view_confirmed, "field 'textViewConfirmed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingAdapter.PayNowPayLatterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLabelMessage = null;
    target.rlTeacherData = null;
    target.rlPayNow = null;
    target.rlPayLatter = null;
    target.contentMainLayout = null;
    target.imageGifTick = null;
    target.textViewConfirmed = null;
  }
}
