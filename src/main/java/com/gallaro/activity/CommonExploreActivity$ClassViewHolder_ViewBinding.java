/*
 * Links the class picker's text, spinner and button to the fields of
 * CommonExploreActivity.ClassViewHolder by view id, and clears those fields again on unbind.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class CommonExploreActivity$ClassViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is nulled on unbind so that a second unbind can be detected.
   */
  private CommonExploreActivity.ClassViewHolder target;

  @UiThread
  public CommonExploreActivity$ClassViewHolder_ViewBinding(CommonExploreActivity.ClassViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist in source with the given type. The field description
    // names the field in the error ButterKnife raises when it does not.
    target.textViewUpdateClass = Utils.findRequiredViewAsType(source, R.id.text_view_update_class, "field 'textViewUpdateClass'", TextView.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinner_class, "field 'spinnerClass'", AppCompatSpinner.class);
    target.buttonBgUpdateClass = Utils.findRequiredViewAsType(source, R.id.button_bg_update_class, "field 'buttonBgUpdateClass'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonExploreActivity.ClassViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the dialog's views.
    target.textViewUpdateClass = null;
    target.spinnerClass = null;
    target.buttonBgUpdateClass = null;
  }
}
