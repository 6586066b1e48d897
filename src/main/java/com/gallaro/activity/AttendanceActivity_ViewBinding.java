/*
 * Connects AttendanceActivity's four view fields to views in its layout and later clears them;
 * ButterKnife.bind(this) in the activity's onCreate finds and runs this class.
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

public class AttendanceActivity_ViewBinding implements Unbinder {
  private AttendanceActivity target;

  @UiThread
  public AttendanceActivity_ViewBinding(AttendanceActivity target) {
    // With no root given, lookups search the activity's whole window starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceActivity_ViewBinding(AttendanceActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type; the quoted field
    // name is used in that failure message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.myAttendanceRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_attendance_recycler_view, "field 'myAttendanceRecyclerView'", RecyclerView.class);
    target.textViewNoAttendanceFound = Utils.findRequiredViewAsType(source, R.id.text_view_no_attendance_found, "field 'textViewNoAttendanceFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceActivity target = this.target;
    // A second unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.myAttendanceRecyclerView = null;
    target.textViewNoAttendanceFound = null;
  }
}
