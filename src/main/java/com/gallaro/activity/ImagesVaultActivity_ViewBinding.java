/*
 * Looks up the toolbar, app bar, image grid, empty-state views and no-data layout of
 * ImagesVaultActivity by id and stores them in its fields. The RecyclerView and rlNoData bound
 * here are the two views the activity's response handler switches between. unbind nulls every
 * field and throws on a second call, and there are no listeners to detach.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImagesVaultActivity_ViewBinding implements Unbinder {
  private ImagesVaultActivity target;

  @UiThread
  public ImagesVaultActivity_ViewBinding(ImagesVaultActivity target) {
    // Binds against the decor view, so the content view has to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagesVaultActivity_ViewBinding(ImagesVaultActivity target, View source) {
    this.target = target;

    // This is the same view that onCreate also finds by id into a local variable.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.recyclerImageList = Utils.findRequiredViewAsType(source, R.id.recycler_image_list, "field 'recyclerImageList'", RecyclerView.class);
    target.imageNoImageFound = Utils.findRequiredViewAsType(source, R.id.image_no_image_found, "field 'imageNoImageFound'", ImageView.class);
    target.textViewNoVideoFound = Utils.findRequiredViewAsType(source, R.id.text_view_no_video_found, "field 'textViewNoVideoFound'", TextView.class);
    // rlNoData is shown in place of the grid whenever a load returns no items.
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesVaultActivity target = this.target;
    // target is cleared on the first call, so a repeat unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.recyclerImageList = null;
    target.imageNoImageFound = null;
    target.textViewNoVideoFound = null;
    target.rlNoData = null;
  }
}
