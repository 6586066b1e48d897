/*
 * Finds the dashboard row's icon, option name, description and container layout inside a row view
 * and stores them in a BatchesViewHolder, then sets those fields to null on unbind. Every lookup
 * is required, so a row layout that lacks any of the four ids fails when the binding is
 * constructed.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewDashBoardAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private NewDashBoardAdapter.BatchesViewHolder target;

  @UiThread
  public NewDashBoardAdapter$BatchesViewHolder_ViewBinding(NewDashBoardAdapter.BatchesViewHolder target,
      View source) {
    // Remembered so that unbind releases the same holder; set to null once it has been released.
    this.target = target;

    target.imageDashIcon = Utils.findRequiredViewAsType(source, R.id.image_dash_icon, "field 'imageDashIcon'", ImageView.class);
    target.textViewOptionName = Utils.findRequiredViewAsType(source, R.id.text_view_option_name, "field 'textViewOptionName'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDashBoardAdapter.BatchesViewHolder target = this.target;
    // Unbinding twice is rejected, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDashIcon = null;
    target.textViewOptionName = null;
    target.textViewDescription = null;
    target.rlMain = null;
  }
}
