/*
 * ButterKnife binding for NewExploreFrgment.ViewHolder. The constructor finds each required view
 * in the source view and assigns it to the holder's field, and unbind clears those fields again.
 */
package com.gallaro.fragment;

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

public class NewExploreFrgment$ViewHolder_ViewBinding implements Unbinder {
  private NewExploreFrgment.ViewHolder target;

  /**
   * findRequiredViewAsType throws an exception naming the field when an id is missing or has
   * another view type, so every listed view must exist in the dialog layout.
   */
  @UiThread
  public NewExploreFrgment$ViewHolder_ViewBinding(NewExploreFrgment.ViewHolder target,
      View source) {
    this.target = target;

    target.textViewHi = Utils.findRequiredViewAsType(source, R.id.text_view_hi, "field 'textViewHi'", TextView.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.text_view_user_name, "field 'textViewUserName'", TextView.class);
    target.llTvName = Utils.findRequiredViewAsType(source, R.id.ll_tv_name, "field 'llTvName'", LinearLayout.class);
    target.textViewAreYouLookingTutor = Utils.findRequiredViewAsType(source, R.id.text_view_are_you_looking_tutor, "field 'textViewAreYouLookingTutor'", TextView.class);
    target.imageViewBoy = Utils.findRequiredViewAsType(source, R.id.image_view_boy, "field 'imageViewBoy'", ImageView.class);
    target.buttonContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'buttonContinue'", Button.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardView'", CardView.class);
  }

  /**
   * Nulls every field and drops the target so the holder no longer refers to the views. A second
   * call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewExploreFrgment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
