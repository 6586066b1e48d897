/*
 * Connects VedioActivity's @BindView fields to views in its layout through ButterKnife, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view, so
 * it must run after setContentView.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class VedioActivity_ViewBinding implements Unbinder {
  private VedioActivity target;

  @UiThread
  public VedioActivity_ViewBinding(VedioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VedioActivity_ViewBinding(VedioActivity target, View source) {
    this.target = target;

    // Each id must exist in the layout and match the field's type, or construction throws with the
    // quoted field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'videoRecyclerView'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.recyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'recyclerMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VedioActivity target = this.target;
    // A second unbind throws instead of passing quietly, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.videoRecyclerView = null;
    target.drawerLayout = null;
    target.recyclerMenu = null;
  }
}
