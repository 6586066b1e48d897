/*
 * Connects the eight view fields of MyQueryListActivity.ViewHolder to views found under a given
 * root, and later clears them. The constructor looks up each id below source and casts it to the
 * field's type. unbind sets every field back to null and may run only once per binding.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyQueryListActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private MyQueryListActivity.ViewHolder target;

  @UiThread
  public MyQueryListActivity$ViewHolder_ViewBinding(MyQueryListActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws at once instead of
    // leaving a null field. The order of the lookups does not matter.
    target.textViewHi = Utils.findRequiredViewAsType(source, R.id.text_view_hi, "field 'textViewHi'", TextView.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.text_view_user_name, "field 'textViewUserName'", TextView.class);
    target.llTvName = Utils.findRequiredViewAsType(source, R.id.ll_tv_name, "field 'llTvName'", LinearLayout.class);
    target.textViewAreYouLookingTutor = Utils.findRequiredViewAsType(source, R.id.text_view_are_you_looking_tutor, "field 'textViewAreYouLookingTutor'", TextView.class);
    target.imageViewBoy = Utils.findRequiredViewAsType(source, R.id.image_view_boy, "field 'imageViewBoy'", ImageView.class);
    target.buttonContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'buttonContinue'", Button.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQueryListActivity.ViewHolder target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the checks above see the cleared
    // state at once.
    this.target = null;

    target.textViewHi = null;
    target.textViewUserName = null;
    target.llTvName = null;
    target.textViewAreYouLookingTutor = null;
    target.imageViewBoy = null;
    target.buttonContinue = null;
    target.llButton = null;
    target.cardView = null;
  }
}
