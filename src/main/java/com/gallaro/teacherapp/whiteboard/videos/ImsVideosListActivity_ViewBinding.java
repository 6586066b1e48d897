/*
 * Assigns ImsVideosListActivity's toolbar, list and empty-text fields from a given root view.
 * There are no click bindings, so unbind only nulls the fields and throws if it is called twice.
 */
package com.gallaro.teacherapp.whiteboard.videos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsVideosListActivity_ViewBinding implements Unbinder {
  private ImsVideosListActivity target;

  @UiThread
  public ImsVideosListActivity_ViewBinding(ImsVideosListActivity target) {
    // Uses the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsVideosListActivity_ViewBinding(ImsVideosListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.questionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.questions_recycler_view, "field 'questionsRecyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsVideosListActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.questionsRecyclerView = null;
    target.noDataTv = null;
  }
}
