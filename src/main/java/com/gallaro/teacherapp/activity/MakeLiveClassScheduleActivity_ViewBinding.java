/*
 * Wires a MakeLiveClassScheduleActivity to its layout. The constructors look up the schedule list,
 * the add-schedule text, the toolbar and the done button by id and store them in the activity's
 * fields. Clicks on the add-schedule text and the done button go to the activity's onViewClicked.
 * The two view fields keep those clickable views so unbind can detach their listeners. unbind may
 * run only once, and afterwards the activity's view fields are null.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MakeLiveClassScheduleActivity_ViewBinding implements Unbinder {
  private MakeLiveClassScheduleActivity target;

  private View view7f0a06bc;

  private View view7f0a02c1;

  @UiThread
  public MakeLiveClassScheduleActivity_ViewBinding(MakeLiveClassScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeLiveClassScheduleActivity_ViewBinding(final MakeLiveClassScheduleActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewSchedule = Utils.findRequiredViewAsType(source, R.id.recycler_view_schedule, "field 'recyclerViewSchedule'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_view_add_schedule, "field 'textViewAddSchedule' and method 'onViewClicked'");
    target.textViewAddSchedule = Utils.castView(view, R.id.text_view_add_schedule, "field 'textViewAddSchedule'", TextView.class);
    view7f0a06bc = view;
    // The debounced listener drops rapid repeat clicks; both clickable views share onViewClicked,
    // which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button_done, "field 'buttonDone' and method 'onViewClicked'");
    target.buttonDone = Utils.castView(view, R.id.button_done, "field 'buttonDone'", Button.class);
    view7f0a02c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeLiveClassScheduleActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSchedule = null;
    target.textViewAddSchedule = null;
    target.toolbar = null;
    target.buttonDone = null;

    view7f0a06bc.setOnClickListener(null);
    view7f0a06bc = null;
    view7f0a02c1.setOnClickListener(null);
    view7f0a02c1 = null;
  }
}
