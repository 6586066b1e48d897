/*
 * Binds the seven views of the pay-now or pay-later dialog to a PayNowPayLatterViewHolder,
 * including the tick animation and the confirmation text, and releases them again. The constructor
 * finds each required id in the source view. unbind may be called once, and it then nulls every
 * field.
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

public class NonAcademicRatingAdapter$PayNowPayLatterViewHolder_ViewBinding implements Unbinder {
  private NonAcademicRatingAdapter.PayNowPayLatterViewHolder target;

  /**
   * Each lookup is required. An absent id or a view of another class raises an error that quotes
   * the field name given here.
   */
  @UiThread
  public NonAcademicRatingAdapter$PayNowPayLatterViewHolder_ViewBinding(
      NonAcademicRatingAdapter.PayNowPayLatterViewHolder target, View source) {
    this.target = target;

    target.textLabelMessage = Utils.findRequiredViewAsType(source, R.id.text_label_message, "field 'textLabelMessage'", TextView.class);
    target.rlTeacherData = Utils.findRequiredViewAsType(source, R.id.rl_teacher_data, "field 'rlTeacherData'", RelativeLayout.class);
    target.rlPayNow = Utils.findRequiredViewAsType(source, R.id.rl_pay_now, "field 'rlPayNow'", RelativeLayout.class);
    target.rlPayLatter = Utils.findRequiredViewAsType(source, R.id.rl_pay_latter, "field 'rlPayLatter'", RelativeLayout.class);
    target.contentMainLayout = Utils.findRequiredViewAsType(source, R.id.content_main_layout, "field 'contentMainLayout'", RelativeLayout.class);
    // The view under this id must be a GifImageView, not a plain ImageView, or the typed lookup
    // fails.
    target.imageGifTick = Utils.findRequiredViewAsType(source, R.id.image_gif_tick, "field 'imageGifTick'", GifImageView.class);
    target.textViewConfirmed = Utils.findRequiredViewAsType(source, R.id.text_view_confirmed, "field 'textViewConfirmed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonAcademicRatingAdapter.PayNowPayLatterViewHolder target = this.target;
    // Reading and clearing target before nulling the fields makes a repeated unbind throw here.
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
