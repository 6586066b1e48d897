/*
 * Connects ViewSinglePhotoActivity's view fields to views found by id, and clears them again. The
 * constructors look up the toolbar, app bar and image view under a root view, failing if one is
 * missing or of the wrong type; unbind nulls the fields and may run once.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ViewSinglePhotoActivity_ViewBinding implements Unbinder {
  private ViewSinglePhotoActivity target;

  @UiThread
  public ViewSinglePhotoActivity_ViewBinding(ViewSinglePhotoActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewSinglePhotoActivity_ViewBinding(ViewSinglePhotoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewSinglePhotoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.imageView = null;
  }
}
