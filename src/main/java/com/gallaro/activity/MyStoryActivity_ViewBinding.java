/*
 * Connects MyStoryActivity's four view fields to views found under a root, and later clears them.
 * Each id is required and cast to the field's type. unbind nulls every field and may run only
 * once.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyStoryActivity_ViewBinding implements Unbinder {
  private MyStoryActivity target;

  @UiThread
  public MyStoryActivity_ViewBinding(MyStoryActivity target) {
    // Searches the window's decor view, so the activity's content must be set before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoryActivity_ViewBinding(MyStoryActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, so binding either fills every field
    // or fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.myBatchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_batches_recycler_view, "field 'myBatchesRecyclerView'", RecyclerView.class);
    target.textViewNoDataFound = Utils.findRequiredViewAsType(source, R.id.text_view_no_data_found, "field 'textViewNoDataFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoryActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.myBatchesRecyclerView = null;
    target.textViewNoDataFound = null;
  }
}
