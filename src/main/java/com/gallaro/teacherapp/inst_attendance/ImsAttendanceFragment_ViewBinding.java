/*
 * Connects ImsAttendanceFragment's three date controls for ButterKnife: the constructor finds each
 * view, stores it in the fragment's field and routes its clicks to onViewClicked. unbind reverses
 * this and may run only once.
 */
package com.gallaro.teacherapp.inst_attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsAttendanceFragment_ViewBinding implements Unbinder {
  private ImsAttendanceFragment target;

  /**
   * View references kept here so unbind can detach listeners after the fragment's fields are
   * cleared.
   */
  private View previousBtnView;

  private View dateTvView;

  private View nextBtnView;

  @UiThread
  public ImsAttendanceFragment_ViewBinding(final ImsAttendanceFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.previous_btn, "field 'previousBtn' and method 'onViewClicked'");
    target.previousBtn = Utils.castView(view, R.id.previous_btn, "field 'previousBtn'", ImageView.class);
    previousBtnView = view;
    // Debouncing filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_tv, "field 'dateTv' and method 'onViewClicked'");
    target.dateTv = Utils.castView(view, R.id.date_tv, "field 'dateTv'", TextView.class);
    dateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", ImageView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsAttendanceFragment target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previousBtn = null;
    target.dateTv = null;
    target.nextBtn = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    dateTvView.setOnClickListener(null);
    dateTvView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
