/*
 * Binds ImsAddVideosActivity's annotated fields and click handler to views under a given root. The
 * constructor looks up each required view and attaches debouncing click listeners that forward to
 * onViewClicked. unbind reverses this, nulls the fields and throws if it is called twice.
 */
package com.gallaro.teacherapp.whiteboard.videos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsAddVideosActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind is detected.
   */
  private ImsAddVideosActivity target;

  /**
   * Kept only so unbind can remove the info_youtube click listener.
   */
  private View view2131297269;

  /**
   * Kept only so unbind can remove the submit_btn click listener.
   */
  private View view2131298230;

  @UiThread
  public ImsAddVideosActivity_ViewBinding(ImsAddVideosActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsAddVideosActivity_ViewBinding(final ImsAddVideosActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type; the field name in the string appears in
    // that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pptTitleEt = Utils.findRequiredViewAsType(source, R.id.ppt_title_et, "field 'pptTitleEt'", EditText.class);
    target.descriptionEt = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'descriptionEt'", EditText.class);
    target.etEnterVideoUrl = Utils.findRequiredViewAsType(source, R.id.et_enter_video_url, "field 'etEnterVideoUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.info_youtube, "method 'onViewClicked'");
    view2131297269 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap on submit does not
    // start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    view2131298230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsAddVideosActivity target = this.target;
    // A second unbind fails here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pptTitleEt = null;
    target.descriptionEt = null;
    target.etEnterVideoUrl = null;

    // Removing the listeners stops the views from keeping the activity reachable.
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131298230.setOnClickListener(null);
    view2131298230 = null;
  }
}
