/*
 * Generated ButterKnife binder for HomeTutorFragment: it assigns the recycler view, the progress
 * bar and the no-data text from the inflated view in the constructor and nulls them in unbind.
 * Because target is cleared first, a second unbind throws instead of silently doing nothing.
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

public class HomeTutorFragment_ViewBinding implements Unbinder {
  private HomeTutorFragment target;

  @UiThread
  public HomeTutorFragment_ViewBinding(HomeTutorFragment target, View source) {
    this.target = target;

    target.myBatchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_batches_recycler_view, "field 'myBatchesRecyclerView'", RecyclerView.class);
    // The progress bar is looked up under the id progressBar, not progress_bar as in the other
    // fragments here.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textViewNoDataFound = Utils.findRequiredViewAsType(source, R.id.text_view_no_data_found, "field 'textViewNoDataFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTutorFragment target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBatchesRecyclerView = null;
    target.progressBar = null;
    target.textViewNoDataFound = null;
  }
}
