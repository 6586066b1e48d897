/*
 * Fills the activity's annotated fields with views found by id under a source view, and sends taps
 * on the submit button to onViewClicked through a debouncing click listener. The one-argument
 * constructor uses the activity window's decor view as that source. unbind clears every bound
 * field and the click listener, and it can run only once: a second call finds target null and
 * throws.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SelectAmountForSessionActivity_ViewBinding implements Unbinder {
  private SelectAmountForSessionActivity target;

  /**
   * Keeps the submit button so that unbind can detach its click listener.
   */
  private View view2131298230;

  @UiThread
  public SelectAmountForSessionActivity_ViewBinding(SelectAmountForSessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAmountForSessionActivity_ViewBinding(final SelectAmountForSessionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing from the layout or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.commonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'commonRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131298230 = view;
    // The debouncing listener ignores taps that follow too soon after one already handled, which
    // limits duplicate submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.text_view_label, "field 'textViewLabel'", TextView.class);
    target.textViewMinimum = Utils.findRequiredViewAsType(source, R.id.text_view_minimum, "field 'textViewMinimum'", TextView.class);
    target.minSeekBar = Utils.findRequiredViewAsType(source, R.id.min_seek_bar, "field 'minSeekBar'", SeekBar.class);
    target.textViewMaximum = Utils.findRequiredViewAsType(source, R.id.text_view_maximum, "field 'textViewMaximum'", TextView.class);
    target.maxSeekBar = Utils.findRequiredViewAsType(source, R.id.max_seek_bar, "field 'maxSeekBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAmountForSessionActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.commonRecyclerView = null;
    target.submitBtn = null;
    target.textViewLabel = null;
    target.textViewMinimum = null;
    target.minSeekBar = null;
    target.textViewMaximum = null;
    target.maxSeekBar = null;

    view2131298230.setOnClickListener(null);
    view2131298230 = null;
  }
}
