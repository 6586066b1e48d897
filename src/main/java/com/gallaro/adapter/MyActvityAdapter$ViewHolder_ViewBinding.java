/*
 * Connects a MyActvityAdapter.ViewHolder to one inflated row. The constructor finds four views by
 * id and stores them in the holder's fields, and unbind releases them again.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyActvityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyActvityAdapter.ViewHolder target;

  @UiThread
  public MyActvityAdapter$ViewHolder_ViewBinding(MyActvityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row lacks the id or the view has another type. The quoted
    // text names the field in that error.
    target.imageViewActivity = Utils.findRequiredViewAsType(source, R.id.image_view_activity, "field 'imageViewActivity'", ImageView.class);
    target.textViewActivity = Utils.findRequiredViewAsType(source, R.id.text_view_activity, "field 'textViewActivity'", TextView.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
    target.buttonbook = Utils.findRequiredViewAsType(source, R.id.button_book, "field 'buttonbook'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActvityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind stops at the null check above
    // and throws.
    this.target = null;

    target.imageViewActivity = null;
    target.textViewActivity = null;
    target.cardViewMain = null;
    target.buttonbook = null;
  }
}
