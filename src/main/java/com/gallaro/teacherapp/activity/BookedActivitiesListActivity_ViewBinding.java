/*
 * Connects BookedActivitiesListActivity's annotated fields to the views in its layout and clears
 * them again. The one-argument constructor searches the activity's decor view, and the
 * two-argument one looks up the toolbar, the RecyclerView and the empty-state TextView by ID.
 * unbind nulls those fields and can run only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class BookedActivitiesListActivity_ViewBinding implements Unbinder {
  private BookedActivitiesListActivity target;

  @UiThread
  public BookedActivitiesListActivity_ViewBinding(BookedActivitiesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookedActivitiesListActivity_ViewBinding(BookedActivitiesListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field in its description string
    // when the ID is missing or the view has another type, so a layout change shows up at bind
    // time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewBookedActivityStudent = Utils.findRequiredViewAsType(source, R.id.recycler_view_booked_activity_student, "field 'recyclerViewBookedActivityStudent'", RecyclerView.class);
    target.tvNoActivityBook = Utils.findRequiredViewAsType(source, R.id.tv_no_activity_book, "field 'tvNoActivityBook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookedActivitiesListActivity target = this.target;
    // A second unbind call finds target already null and throws, which turns a double unbind into
    // an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewBookedActivityStudent = null;
    target.tvNoActivityBook = null;
  }
}
