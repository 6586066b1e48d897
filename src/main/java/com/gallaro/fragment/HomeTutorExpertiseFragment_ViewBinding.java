/*
 * Generated ButterKnife binder for HomeTutorExpertiseFragment: the constructor looks up three
 * views by id in the inflated layout and writes them into the fragment's fields, and unbind sets
 * those fields back to null. The stored target doubles as a once-only flag, so unbind works a
 * single time per binding.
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

public class HomeTutorExpertiseFragment_ViewBinding implements Unbinder {
  private HomeTutorExpertiseFragment target;

  @UiThread
  public HomeTutorExpertiseFragment_ViewBinding(HomeTutorExpertiseFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view has
    // another type.
    target.recyclerViewExpertList = Utils.findRequiredViewAsType(source, R.id.recycler_view_expert_list, "field 'recyclerViewExpertList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTutorExpertiseFragment target = this.target;
    // Reading and then clearing target first is what makes a repeated unbind fail instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewExpertList = null;
    target.progressBar = null;
    target.noDataTv = null;
  }
}
