/*
 * Binds the nine views that MobileInputActivity.ViewHolder declares into its fields, and later
 * releases them. The constructor resolves every field from the given source view in one pass.
 * unbind nulls those same fields. unbind works only once: it clears the target reference first, so
 * a second call finds it null and throws.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MobileInputActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as released.
   */
  private MobileInputActivity.ViewHolder target;

  @UiThread
  public MobileInputActivity$ViewHolder_ViewBinding(MobileInputActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type. The quoted
    // text names the field in the error ButterKnife raises when that id is not found.
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.buttonOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'buttonOk'", Button.class);
    target.textViewCancel = Utils.findRequiredViewAsType(source, R.id.text_view_cancel, "field 'textViewCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileInputActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind stops at the null check above
    // rather than running again.
    this.target = null;

    target.imageView3 = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView7 = null;
    target.imageView8 = null;
    target.imageView9 = null;
    target.tvMsg = null;
    target.buttonOk = null;
    target.textViewCancel = null;
  }
}
