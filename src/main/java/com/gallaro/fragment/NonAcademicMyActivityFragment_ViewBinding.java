/*
 * Binds and releases the three view fields of NonAcademicMyActivityFragment. The constructor looks
 * each id up in the given view and casts it to the field's type, throwing IllegalStateException
 * with the quoted field name when a view is absent or of another type.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NonAcademicMyActivityFragment_ViewBinding implements Unbinder {
  private NonAcademicMyActivityFragment target;

  @UiThread
  public NonAcademicMyActivityFragment_ViewBinding(NonAcademicMyActivityFragment target,
      View source) {
    this.target = target;

    target.recyclerViewActivity = Utils.findRequiredViewAsType(source, R.id.recycler_view_activity, "field 'recyclerViewActivity'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonAcademicMyActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail on the check above instead of running
    // twice.
    this.target = null;

    target.recyclerViewActivity = null;
    target.progressBar = null;
    target.noDataTv = null;
  }
}
