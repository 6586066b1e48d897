/*
 * Binds the three views of a NavigationDrawerAdapter.ViewHolder row (an icon, a label and the
 * clickable container) and clears them again on unbind. A second unbind throws, because the stored
 * target is already null by then.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NavigationDrawerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NavigationDrawerAdapter.ViewHolder target;

  @UiThread
  public NavigationDrawerAdapter$ViewHolder_ViewBinding(NavigationDrawerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or holds a different view type there, so
    // layout_drawer_menu must provide all three.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationDrawerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.tvMenu = null;
    target.llMenu = null;
  }
}
