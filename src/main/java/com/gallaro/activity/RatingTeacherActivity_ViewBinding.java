/*
 * Binds five of RatingTeacherActivity's fields to views found under the given root view and clears
 * them again in unbind. Unlike the RatingActivity binding it installs no listeners, so unbind only
 * nulls fields. Lookups throw if a view is missing or has an unexpected type, so the layout must
 * contain every id used here.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class RatingTeacherActivity_ViewBinding implements Unbinder {
  private RatingTeacherActivity target;

  @UiThread
  public RatingTeacherActivity_ViewBinding(RatingTeacherActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatingTeacherActivity_ViewBinding(RatingTeacherActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.rangeRecyclerView = Utils.findRequiredViewAsType(source, R.id.range_recycler_view, "field 'rangeRecyclerView'", RecyclerView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
    target.ediTextComment = Utils.findRequiredViewAsType(source, R.id.edi_text_comment, "field 'ediTextComment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingTeacherActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.rangeRecyclerView = null;
    target.nextButton = null;
    target.ediTextComment = null;
  }
}
