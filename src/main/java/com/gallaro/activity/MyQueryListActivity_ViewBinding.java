/*
 * Connects MyQueryListActivity's view fields and its floating-button click handler, and later
 * removes them. The one-argument constructor searches the whole window, looks up each required id
 * and casts it to the field's type. It also routes clicks on the floating button to onViewClicked.
 * unbind nulls the fields and detaches that listener, and may run only once.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyQueryListActivity_ViewBinding implements Unbinder {
  private MyQueryListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View btnFloatingActionView;

  @UiThread
  public MyQueryListActivity_ViewBinding(MyQueryListActivity target) {
    // Searches the window's decor view, so the activity's setContentView must already have run;
    // onCreate calls ButterKnife.bind only after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQueryListActivity_ViewBinding(final MyQueryListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.recyclerViewMyQuery = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_query, "field 'recyclerViewMyQuery'", RecyclerView.class);
    target.textViewNoQueryClass = Utils.findRequiredViewAsType(source, R.id.text_view_no_query_class, "field 'textViewNoQueryClass'", TextView.class);
    // The button is found and cast in two steps because the same view also receives the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.btnFloatingAction, "field 'btnFloatingAction' and method 'onViewClicked'");
    target.btnFloatingAction = Utils.castView(view, R.id.btnFloatingAction, "field 'btnFloatingAction'", FloatingActionButton.class);
    btnFloatingActionView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQueryListActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.recyclerViewMyQuery = null;
    target.textViewNoQueryClass = null;
    target.btnFloatingAction = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // callback.
    btnFloatingActionView.setOnClickListener(null);
    btnFloatingActionView = null;
  }
}
