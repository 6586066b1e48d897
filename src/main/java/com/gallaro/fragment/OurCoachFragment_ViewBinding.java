/*
 * ButterKnife binding for OurCoachFragment. The constructor finds four views in the inflated
 * layout and assigns them to the fragment: the title text, the coach list, the progress bar and
 * the no-data text. It throws if any id is missing or has the wrong type. unbind sets all four
 * back to null, which is why the fragment's network callbacks check these fields before using
 * them.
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

public class OurCoachFragment_ViewBinding implements Unbinder {
  private OurCoachFragment target;

  @UiThread
  public OurCoachFragment_ViewBinding(OurCoachFragment target, View source) {
    this.target = target;

    target.textViewOurCoaches = Utils.findRequiredViewAsType(source, R.id.text_view_our_coaches, "field 'textViewOurCoaches'", TextView.class);
    target.recyclerViewCoaches = Utils.findRequiredViewAsType(source, R.id.recycler_view_coaches, "field 'recyclerViewCoaches'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.textViewNoDataFound = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'textViewNoDataFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OurCoachFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running its body again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewOurCoaches = null;
    target.recyclerViewCoaches = null;
    target.progressBar = null;
    target.textViewNoDataFound = null;
  }
}
