package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

/**
 * ButterKnife binding for UnBookedSlotViewHolder. The list, the progress bar and the empty-state
 * text must all be in the bottom sheet layout, because the holder's constructor configures the
 * list right after binding.
 */
public class RatingTeacherActivity$UnBookedSlotViewHolder_ViewBinding implements Unbinder {
  private RatingTeacherActivity.UnBookedSlotViewHolder target;

  @UiThread
  public RatingTeacherActivity$UnBookedSlotViewHolder_ViewBinding(
      RatingTeacherActivity.UnBookedSlotViewHolder target, View source) {
    this.target = target;

    target.recyclerViewSessionList = Utils.findRequiredViewAsType(source, R.id.recycler_view_session_list, "field 'recyclerViewSessionList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  /**
   * Unbinding a second time throws, because target has already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    RatingTeacherActivity.UnBookedSlotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSessionList = null;
    target.progressBar = null;
    target.noDataTv = null;
  }
}
