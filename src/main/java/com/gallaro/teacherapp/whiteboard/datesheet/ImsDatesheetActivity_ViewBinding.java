/*
 * Binds ImsDatesheetActivity's toolbar, RecyclerView and no-data text to their views by id,
 * searching the window's decor view by default. Each lookup is required and fails if its id is
 * missing. unbind clears the three fields and throws if it is called a second time.
 */
package com.gallaro.teacherapp.whiteboard.datesheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsDatesheetActivity_ViewBinding implements Unbinder {
  private ImsDatesheetActivity target;

  @UiThread
  public ImsDatesheetActivity_ViewBinding(ImsDatesheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsDatesheetActivity_ViewBinding(ImsDatesheetActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.questionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.questions_recycler_view, "field 'questionsRecyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsDatesheetActivity target = this.target;
    // Setting target to null on the first call is what lets a repeated call be detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.questionsRecyclerView = null;
    target.noDataTv = null;
  }
}
