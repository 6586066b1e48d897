/*
 * Connects OfferDetailActivityTeacher's annotated fields to views in its layout and sends taps on
 * the back image to onViewClicked. The constructor resolves each id and fails at once if a view is
 * absent or has the wrong type. It keeps the back view so its listener can be detached later.
 * unbind nulls the fields, removes that listener, and may run only once per binding.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class OfferDetailActivityTeacher_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here marks the binding as already
   * released.
   */
  private OfferDetailActivityTeacher target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View imageviewBackView;

  @UiThread
  public OfferDetailActivityTeacher_ViewBinding(OfferDetailActivityTeacher target) {
    // Binds against the window's decor view, which contains the whole content layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferDetailActivityTeacher_ViewBinding(final OfferDetailActivityTeacher target, View source) {
    this.target = target;

    View view;
    target.offerImage = Utils.findRequiredViewAsType(source, R.id.host_image, "field 'offerImage'", ImageView.class);
    // Fetched as a plain View first because it is needed both for the typed field and as the owner
    // of the click listener.
    view = Utils.findRequiredView(source, R.id.imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.imageview_back, "field 'imageviewBack'", ImageView.class);
    imageviewBackView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // rapid double tap calls onBackPressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlProfile = Utils.findRequiredViewAsType(source, R.id.rl_profile, "field 'rlProfile'", RelativeLayout.class);
    target.offerHeading = Utils.findRequiredViewAsType(source, R.id.offer_heading, "field 'offerHeading'", TextView.class);
    target.offerContent = Utils.findRequiredViewAsType(source, R.id.offer_content, "field 'offerContent'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferDetailActivityTeacher target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerImage = null;
    target.imageviewBack = null;
    target.rlProfile = null;
    target.offerHeading = null;
    target.offerContent = null;
    target.toolbar = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    imageviewBackView.setOnClickListener(null);
    imageviewBackView = null;
  }
}
