/*
 * Connects the rating activity to its layout: construction finds ten views by id, stores them in
 * the activity's fields and routes clicks on the cancel and done buttons to the activity's
 * onViewClicked. unbind reverses all of this. The two button views are also kept in fields of this
 * class, so unbind can still remove their listeners after the activity's fields have been cleared.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class LiveClassRatingActivity_ViewBinding implements Unbinder {
  private LiveClassRatingActivity target;

  /**
   * Cancel button view, held here so that unbind can detach its click listener.
   */
  private View view2131361850;

  /**
   * Done button view, held for the same reason as the cancel button.
   */
  private View view2131361870;

  /**
   * Search root is the window's decor view, so ids are resolved across the whole activity window.
   */
  @UiThread
  public LiveClassRatingActivity_ViewBinding(LiveClassRatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveClassRatingActivity_ViewBinding(final LiveClassRatingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.recyclerViewRating = Utils.findRequiredViewAsType(source, R.id.recycler_view_rating, "field 'recyclerViewRating'", RecyclerView.class);
    target.yourFeedBackIsImp = Utils.findRequiredViewAsType(source, R.id.your_feed_back_is_imp, "field 'yourFeedBackIsImp'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // findRequiredView throws if the id is absent, and castView then throws if the view is not a
    // Button; the message names both the field and the click method that need this view.
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'onViewClicked'");
    target.buttonCancel = Utils.castView(view, R.id.button_cancel, "field 'buttonCancel'", Button.class);
    view2131361850 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_done, "field 'buttonDone' and method 'onViewClicked'");
    target.buttonDone = Utils.castView(view, R.id.button_done, "field 'buttonDone'", Button.class);
    view2131361870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveClassRatingActivity target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvMessage = null;
    target.ratingBar = null;
    target.recyclerViewRating = null;
    target.yourFeedBackIsImp = null;
    target.etComment = null;
    target.buttonCancel = null;
    target.buttonDone = null;
    target.rlComment = null;
    target.app = null;

    // Listeners are removed through the held views, since the activity's button fields are already
    // null at this point.
    view2131361850.setOnClickListener(null);
    view2131361850 = null;
    view2131361870.setOnClickListener(null);
    view2131361870 = null;
  }
}
