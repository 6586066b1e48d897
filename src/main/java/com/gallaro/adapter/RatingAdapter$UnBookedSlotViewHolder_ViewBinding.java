/*
 * Fills the unbooked-slot holder's session list, progress bar and empty-state text by id from a
 * root view and empties them on unbind. Unbind works only once; the stored holder is nulled first
 * and a second call throws.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class RatingAdapter$UnBookedSlotViewHolder_ViewBinding implements Unbinder {
  private RatingAdapter.UnBookedSlotViewHolder target;

  @UiThread
  public RatingAdapter$UnBookedSlotViewHolder_ViewBinding(
      RatingAdapter.UnBookedSlotViewHolder target, View source) {
    this.target = target;

    // The list must be a RecyclerView because the holder sets its layout manager right after
    // binding; a missing id fails here rather than there.
    target.recyclerViewSessionList = Utils.findRequiredViewAsType(source, R.id.recycler_view_session_list, "field 'recyclerViewSessionList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingAdapter.UnBookedSlotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSessionList = null;
    target.progressBar = null;
    target.noDataTv = null;
  }
}
