/*
 * Finds the icon, option name and description views inside a given view and writes them into the
 * matching fields of a NewDashBoardAdapter. unbind sets those fields to null again. The lookups
 * are required, so a missing id fails in the constructor.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewDashBoardAdapter_ViewBinding implements Unbinder {
  private NewDashBoardAdapter target;

  @UiThread
  public NewDashBoardAdapter_ViewBinding(NewDashBoardAdapter target, View source) {
    // Held so that unbind can reach the adapter; it is null after the first unbind.
    this.target = target;

    target.imageDashIcon = Utils.findRequiredViewAsType(source, R.id.image_dash_icon, "field 'imageDashIcon'", ImageView.class);
    target.textViewOptionName = Utils.findRequiredViewAsType(source, R.id.text_view_option_name, "field 'textViewOptionName'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDashBoardAdapter target = this.target;
    // Calling unbind a second time throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDashIcon = null;
    target.textViewOptionName = null;
    target.textViewDescription = null;
  }
}
