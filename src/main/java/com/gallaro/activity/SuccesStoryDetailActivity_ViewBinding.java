/*
 * Fills SuccesStoryDetailActivity's annotated view fields from the layout and nulls them again on
 * unbind. Each lookup is required, so a layout that lacks one of these ids, or holds a different
 * view type there, fails during binding.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SuccesStoryDetailActivity_ViewBinding implements Unbinder {
  private SuccesStoryDetailActivity target;

  @UiThread
  public SuccesStoryDetailActivity_ViewBinding(SuccesStoryDetailActivity target) {
    // Searches from the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccesStoryDetailActivity_ViewBinding(SuccesStoryDetailActivity target, View source) {
    this.target = target;

    // Views are bound in this order, and a failed lookup throws, which leaves the fields after it
    // unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.hostImage = Utils.findRequiredViewAsType(source, R.id.host_image, "field 'hostImage'", ImageView.class);
    target.headingContent = Utils.findRequiredViewAsType(source, R.id.heading_content, "field 'headingContent'", TextView.class);
    target.storyContent = Utils.findRequiredViewAsType(source, R.id.story_content, "field 'storyContent'", TextView.class);
    target.hostName = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'hostName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccesStoryDetailActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null.
    target.toolbar = null;
    target.app = null;
    target.hostImage = null;
    target.headingContent = null;
    target.storyContent = null;
    target.hostName = null;
  }
}
