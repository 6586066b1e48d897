/*
 * Connects ExpertBatchFilterActivity's view fields to the views under a root, by default the
 * window's decor view. Clicks on the search button go through a debouncing listener to
 * onViewClicked. unbind nulls those fields, detaches the click listener, and throws if called a
 * second time.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ExpertBatchFilterActivity_ViewBinding implements Unbinder {
  private ExpertBatchFilterActivity target;

  /**
   * Holds the search button so unbind can remove its click listener after the activity's fields
   * are cleared.
   */
  private View view2131298092;

  @UiThread
  public ExpertBatchFilterActivity_ViewBinding(ExpertBatchFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertBatchFilterActivity_ViewBinding(final ExpertBatchFilterActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinner_class, "field 'spinnerClass'", AppCompatSpinner.class);
    target.spinnerSubject = Utils.findRequiredViewAsType(source, R.id.spinner_subject, "field 'spinnerSubject'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", Button.class);
    view2131298092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertBatchFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the IllegalStateException above.
    this.target = null;

    target.toolbar = null;
    target.spinnerClass = null;
    target.spinnerSubject = null;
    target.searchBtn = null;

    view2131298092.setOnClickListener(null);
    view2131298092 = null;
  }
}
