/*
 * Binds DateSheetListActivity's toolbar, list and empty-message text from the activity window, and
 * clears them again on unbind; it sets no listeners.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class DateSheetListActivity_ViewBinding implements Unbinder {
  private DateSheetListActivity target;

  @UiThread
  public DateSheetListActivity_ViewBinding(DateSheetListActivity target) {
    // Resolves views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateSheetListActivity_ViewBinding(DateSheetListActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.questionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.questions_recycler_view, "field 'questionsRecyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateSheetListActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.questionsRecyclerView = null;
    target.noDataTv = null;
  }
}
