/*
 * Wires RatingActivity's fields to views in its layout and routes submit button clicks to
 * onViewClicked, then undoes both in unbind. The one-argument constructor searches the window's
 * decor view, so the activity's content view must already be set. Each lookup throws if a view is
 * absent or of the wrong type, so the layout must contain every id used here.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class RatingActivity_ViewBinding implements Unbinder {
  private RatingActivity target;

  /**
   * Keeps the submit button view so that unbind can remove the click listener installed on it.
   */
  private View view2131298230;

  @UiThread
  public RatingActivity_ViewBinding(RatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatingActivity_ViewBinding(final RatingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.ratingTeachingMethod = Utils.findRequiredViewAsType(source, R.id.rating_teaching_method, "field 'ratingTeachingMethod'", RatingBar.class);
    target.ratingSubjectKnowledge = Utils.findRequiredViewAsType(source, R.id.rating_subject_knowledge, "field 'ratingSubjectKnowledge'", RatingBar.class);
    target.ratingPunctuality = Utils.findRequiredViewAsType(source, R.id.rating_punctuality, "field 'ratingPunctuality'", RatingBar.class);
    target.ratingStudyMaterial = Utils.findRequiredViewAsType(source, R.id.rating_study_material, "field 'ratingStudyMaterial'", RatingBar.class);
    target.ratingCommunication = Utils.findRequiredViewAsType(source, R.id.rating_communication, "field 'ratingCommunication'", RatingBar.class);
    target.ratingOverall = Utils.findRequiredViewAsType(source, R.id.rating_overall, "field 'ratingOverall'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131298230 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, which limits
    // double submits of the same rating.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingActivity target = this.target;
    // A second unbind throws because target is cleared on the first call; the fields are then
    // nulled so the activity no longer holds references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.ratingTeachingMethod = null;
    target.ratingSubjectKnowledge = null;
    target.ratingPunctuality = null;
    target.ratingStudyMaterial = null;
    target.ratingCommunication = null;
    target.ratingOverall = null;
    target.submitBtn = null;

    view2131298230.setOnClickListener(null);
    view2131298230 = null;
  }
}
