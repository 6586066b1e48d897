/*
 * Fills the toolbar, questionsRecyclerView and noDataTv fields of AssignmentsListActivity with the
 * views of those ids, and sets them back to null on unbind. A view that is missing or of the wrong
 * type makes the constructor fail at once, so the activity never runs with one of these fields
 * unset.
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

public class AssignmentsListActivity_ViewBinding implements Unbinder {
  private AssignmentsListActivity target;

  @UiThread
  public AssignmentsListActivity_ViewBinding(AssignmentsListActivity target) {
    // The one-argument form searches the whole activity layout through the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignmentsListActivity_ViewBinding(AssignmentsListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.questionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.questions_recycler_view, "field 'questionsRecyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentsListActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.questionsRecyclerView = null;
    target.noDataTv = null;
  }
}
