/*
 * Binds SearchWithParameterActivity's toolbar and fragment container from its layout and clears
 * both on unbind; there are no click handlers to attach or detach.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SearchWithParameterActivity_ViewBinding implements Unbinder {
  private SearchWithParameterActivity target;

  @UiThread
  public SearchWithParameterActivity_ViewBinding(SearchWithParameterActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchWithParameterActivity_ViewBinding(SearchWithParameterActivity target,
      View source) {
    this.target = target;

    // Both views are required, so a missing id or a view of another type fails here instead of
    // later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchWithParameterActivity target = this.target;
    // Unbinding twice is an error, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fragmentContainer = null;
  }
}
