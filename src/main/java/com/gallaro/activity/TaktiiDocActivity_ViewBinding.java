/*
 * Copies the toolbar, search box and list of a TaktiiDocActivity, found by id under a source view,
 * into its fields, and nulls them again in unbind. The one-argument constructor uses the window's
 * decor view as the source.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TaktiiDocActivity_ViewBinding implements Unbinder {
  private TaktiiDocActivity target;

  @UiThread
  public TaktiiDocActivity_ViewBinding(TaktiiDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaktiiDocActivity_ViewBinding(TaktiiDocActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field from
    // the quoted text.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaktiiDocActivity target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.recyclerView = null;
  }
}
