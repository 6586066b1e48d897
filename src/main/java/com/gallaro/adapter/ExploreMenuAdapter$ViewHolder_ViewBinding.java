/*
 * Finds the row's icon and label views inside a given view, stores them on a menu row holder, and
 * clears those references again in unbind. Each instance binds one holder and can be unbound once.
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

public class ExploreMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExploreMenuAdapter.ViewHolder target;

  @UiThread
  public ExploreMenuAdapter$ViewHolder_ViewBinding(ExploreMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.tvMenuName = null;
  }
}
