/*
 * Connects the title, description and clickable container of a story row to the holder's fields by
 * id, and unbind sets them back to null. A second unbind throws because the first one drops the
 * holder reference.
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

public class TeachersSuccessStoryAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private TeachersSuccessStoryAdapter.BatchesViewHolder target;

  @UiThread
  public TeachersSuccessStoryAdapter$BatchesViewHolder_ViewBinding(
      TeachersSuccessStoryAdapter.BatchesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the inflated layout has no view with this id
    // or that view has another type.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachersSuccessStoryAdapter.BatchesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewDescription = null;
    target.rlMain = null;
  }
}
