/*
 * Writes the toolbar and the batch RecyclerView of ImsBatchesActivity into its fields by id, and
 * clears them on unbind.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsBatchesActivity_ViewBinding implements Unbinder {
  private ImsBatchesActivity target;

  @UiThread
  public ImsBatchesActivity_ViewBinding(ImsBatchesActivity target) {
    // Roots the lookup at the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsBatchesActivity_ViewBinding(ImsBatchesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imsBatchRv = Utils.findRequiredViewAsType(source, R.id.ims_batch_rv, "field 'imsBatchRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsBatchesActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imsBatchRv = null;
  }
}
