/*
 * Binds RatingListActivityTeacher's back image, profile layout, rating list and toolbar from its
 * view tree, and nulls those fields again in unbind. It adds no click listeners, so the back
 * image's handler comes from the activity itself.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class RatingListActivityTeacher_ViewBinding implements Unbinder {
  private RatingListActivityTeacher target;

  @UiThread
  public RatingListActivityTeacher_ViewBinding(RatingListActivityTeacher target) {
    // Searches the decor view, so it is meant for use after the activity's content view is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatingListActivityTeacher_ViewBinding(RatingListActivityTeacher target, View source) {
    this.target = target;

    target.imageviewBack = Utils.findRequiredViewAsType(source, R.id.imageview_back, "field 'imageviewBack'", ImageView.class);
    target.rlProfile = Utils.findRequiredViewAsType(source, R.id.rl_profile, "field 'rlProfile'", RelativeLayout.class);
    target.recyclerviewRating = Utils.findRequiredViewAsType(source, R.id.recyclerview_rating, "field 'recyclerviewRating'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingListActivityTeacher target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imageviewBack = null;
    target.rlProfile = null;
    target.recyclerviewRating = null;
    target.toolbar = null;
  }
}
