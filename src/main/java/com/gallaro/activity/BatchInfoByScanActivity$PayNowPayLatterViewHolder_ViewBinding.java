/*
 * Connects a PayNowPayLatterViewHolder to the views of the pay-now / pay-later dialog and later
 * releases them. The constructor finds each of the seven views by id in the source and assigns it
 * to the holder's matching field; unbind nulls them all and may run only once.
 */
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

public class BatchInfoByScanActivity$PayNowPayLatterViewHolder_ViewBinding implements Unbinder {
  private BatchInfoByScanActivity.PayNowPayLatterViewHolder target;

  @UiThread
  public BatchInfoByScanActivity$PayNowPayLatterViewHolder_ViewBinding(
      BatchInfoByScanActivity.PayNowPayLatterViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or of the wrong type, naming the field in the
    // error.
    target.textLabelMessage = Utils.findRequiredViewAsType(source, R.id.text_label_message, "field 'textLabelMessage'", TextView.class);
    target.rlTeacherData = Utils.findRequiredViewAsType(source, R.id.rl_teacher_data, "field 'rlTeacherData'", RelativeLayout.class);
    target.rlPayNow = Utils.findRequiredViewAsType(source, R.id.rl_pay_now, "field 'rlPayNow'", RelativeLayout.class);
    target.rlPayLatter = Utils.findRequiredViewAsType(source, R.id.rl_pay_latter, "field 'rlPayLatter'", RelativeLayout.class);
    target.contentMainLayout = Utils.findRequiredViewAsType(source, R.id.content_main_layout, "field 'contentMainLayout'", RelativeLayout.class);
    target.imageGifTick = Utils.findRequiredViewAsType(source, R.id.image_gif_tick, "field 'imageGifTick'", GifImageView.class);
    target.textViewConfirmed = Utils.findRequiredViewAsType(source, R.id.text_view_confirmed, "field 'textViewConfirmed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchInfoByScanActivity.PayNowPayLatterViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the instance is marked unbound even if a later
    // step fails.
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
