/*
 * Fills the activity's toolbar, recycler view and no-data text fields from the inflated layout and
 * clears them again on unbind. Each lookup fails with an exception if the id is missing or the
 * view has another type.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ShowStarAchieversActivityTeacher_ViewBinding implements Unbinder {
  private ShowStarAchieversActivityTeacher target;

  @UiThread
  public ShowStarAchieversActivityTeacher_ViewBinding(ShowStarAchieversActivityTeacher target) {
    // Searches from the window's decor view, so it only finds the views once setContentView has
    // run, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowStarAchieversActivityTeacher_ViewBinding(ShowStarAchieversActivityTeacher target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.showStarAchieversRecyclerview = Utils.findRequiredViewAsType(source, R.id.show_star_achievers_recyclerview, "field 'showStarAchieversRecyclerview'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowStarAchieversActivityTeacher target = this.target;
    // A second unbind call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.showStarAchieversRecyclerview = null;
    target.noDataTv = null;
  }
}
