package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * ButterKnife binding for PayNowPayLatterViewHolder. All seven views are required, and
 * image_gif_tick must be a GifImageView.
 */
public class RatingTeacherActivity$PayNowPayLatterViewHolder_ViewBinding implements Unbinder {
  private RatingTeacherActivity.PayNowPayLatterViewHolder target;

  @UiThread
  public RatingTeacherActivity$PayNowPayLatterViewHolder_ViewBinding(
      RatingTeacherActivity.PayNowPayLatterViewHolder target, View source) {
    this.target = target;

    target.textLabelMessage = Utils.findRequiredViewAsType(source, R.id.text_label_message, "field 'textLabelMessage'", TextView.class);
    target.rlTeacherData = Utils.findRequiredViewAsType(source, R.id.rl_teacher_data, "field 'rlTeacherData'", RelativeLayout.class);
    target.rlPayNow = Utils.findRequiredViewAsType(source, R.id.rl_pay_now, "field 'rlPayNow'", RelativeLayout.class);
    target.rlPayLatter = Utils.findRequiredViewAsType(source, R.id.rl_pay_latter, "field 'rlPayLatter'", RelativeLayout.class);
    target.contentMainLayout = Utils.findRequiredViewAsType(source, R.id.content_main_layout, "field 'contentMainLayout'", RelativeLayout.class);
    target.imageGifTick = Utils.findRequiredViewAsType(source, R.id.image_gif_tick, "field 'imageGifTick'", GifImageView.class);
    target.textViewConfirmed = Utils.findRequiredViewAsType(source, R.id.text_view_confirmed, "field 'textViewConfirmed'", TextView.class);
  }

  /**
   * A second unbind throws, because target is already null. The fields are then cleared so the
   * holder no longer references the dialog's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RatingTeacherActivity.PayNowPayLatterViewHolder target = this.target;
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
