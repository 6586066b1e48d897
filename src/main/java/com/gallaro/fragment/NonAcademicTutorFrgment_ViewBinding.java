/*
 * Binds the list, progress bar and no-data text of NonAcademicTutorFrgment to views found by id,
 * and nulls them again on unbind. A missing id or a view of another type makes the constructor
 * throw IllegalStateException naming the field.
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

public class NonAcademicTutorFrgment_ViewBinding implements Unbinder {
  private NonAcademicTutorFrgment target;

  @UiThread
  public NonAcademicTutorFrgment_ViewBinding(NonAcademicTutorFrgment target, View source) {
    this.target = target;

    target.myBatchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_batches_recycler_view, "field 'myBatchesRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textViewNoDataFound = Utils.findRequiredViewAsType(source, R.id.text_view_no_data_found, "field 'textViewNoDataFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonAcademicTutorFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, calling unbind again throws instead of touching the fragment a second
    // time.
    this.target = null;

    target.myBatchesRecyclerView = null;
    target.progressBar = null;
    target.textViewNoDataFound = null;
  }
}
